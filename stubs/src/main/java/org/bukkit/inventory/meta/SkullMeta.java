package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in of the Bukkit API's SkullMeta as a server implements it: the game profile that carries
 * the head's texture sits in a private field, with no method to set it.
 */
public class SkullMeta extends ItemMeta {
	
	private GameProfile profile;
	
	@Override
	public String toString() {
		return profile == null ? super.toString() : super.toString() + " textures=" + profile.getProperties().get("textures").getValue();
	}

}
