package com.mojang.authlib.properties;

/** Stand-in of authlib's Property: a named value. */
public class Property {
	
	private final String name;
	private final String value;
	
	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}

}
