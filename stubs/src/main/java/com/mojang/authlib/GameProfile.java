package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

/** Stand-in of authlib's GameProfile: an id, a name and properties such as a skin texture. */
public class GameProfile {
	
	private final UUID id;
	private final String name;
	private final PropertyMap properties = new PropertyMap();
	
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}
	
	public PropertyMap getProperties() {
		return properties;
	}

}
