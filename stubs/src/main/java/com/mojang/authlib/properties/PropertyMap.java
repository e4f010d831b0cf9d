package com.mojang.authlib.properties;

import java.util.HashMap;

/** Stand-in of authlib's PropertyMap: the properties of a profile by name. */
public class PropertyMap extends HashMap<String, Property> {
}
