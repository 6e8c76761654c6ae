/*
 * MainAPI for the v1_11_R1 server classes. It builds chat components from Message.json and sends
 * them as title, subtitle and action-bar packets straight to the player's connection.
 */
package com.zalravik.Versions;

import com.zalravik.Utils.*;

import net.minecraft.server.v1_11_R1.*;
import net.minecraft.server.v1_11_R1.IChatBaseComponent.*;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle.*;

import org.bukkit.craftbukkit.v1_11_R1.entity.*;
import org.bukkit.entity.*;

public class v1_11_R1 implements MainAPI {

	/**
	 * Title and subtitle go as two packets; the three numbers are fade-in, stay and fade-out times
	 * in ticks.
	 */
	@Override
	public void sendTitle(String title, String subtitle, Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, ChatSerializer.a(Message.json(p, title)), 100, 20, 100));
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, ChatSerializer.a(Message.json(p, subtitle)), 100, 20, 100));
	}

	/**
	 * Chat position 2 shows the text above the hotbar instead of in chat.
	 */
	@Override
	public void sendActionBar(String message, Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(ChatSerializer.a(Message.json(p, message)), (byte) 2));
	}
}
