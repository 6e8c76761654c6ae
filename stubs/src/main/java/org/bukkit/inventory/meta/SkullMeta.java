// Minecraft server stand-in.
package org.bukkit.inventory.meta;

import com.mojang.authlib.*;

public class SkullMeta extends ItemMeta {

	private GameProfile profile;
}
