// Minecraft server stand-in.
package org.bukkit.inventory.meta;

import com.mojang.authlib.*;

/**
 * A player head's meta. The profile that carries its texture has no setter, as on servers of these
 * versions.
 */
public class SkullMeta extends ItemMeta {

	private GameProfile profile;
}
