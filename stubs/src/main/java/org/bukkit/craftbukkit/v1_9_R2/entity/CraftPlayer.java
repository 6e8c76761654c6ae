// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_9_R2.entity;

public abstract class CraftPlayer extends org.bukkit.entity.Player {

	/**
	 * Unlike CraftBukkit for v1_9_R2, whose handle is that version's EntityPlayer, this gives the
	 * v1_12_R1 type.
	 */
	public abstract net.minecraft.server.v1_12_R1.EntityPlayer getHandle();
}
