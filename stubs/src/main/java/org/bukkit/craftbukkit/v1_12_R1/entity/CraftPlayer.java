// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.*;

import net.minecraft.server.v1_12_R1.*;
import org.bukkit.entity.*;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, List<String> flags) {
		this.name = name;
		// Unlike CraftBukkit, op status comes from the join words.
		op = flags.contains("op");
		permissions.addAll(flags);
	}

	public EntityPlayer getHandle() { return handle; }
}
