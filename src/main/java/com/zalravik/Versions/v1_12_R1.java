/*
 * Sends titles, subtitles and action-bar text to a player on a v1_12_R1 server. It builds raw chat
 * packets through the server's internal classes and writes them straight to the player's
 * connection. Each text first goes through Message.json for the player and is then parsed into a
 * chat component.
 */
package com.zalravik.Versions;

import com.zalravik.Utils.MainAPI;
import com.zalravik.Utils.Message;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle.EnumTitleAction;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class v1_12_R1 implements MainAPI {
	
	@Override
	public void sendTitle(String title, String subtitle, Player p) {
		IChatBaseComponent titleComponent = ChatSerializer.a(Message.json(p, title));
    	// The three numbers are fade-in, stay and fade-out in ticks; at 20 ticks a second the
    	// title fades in over 5 s, stays 1 s and fades out over 5 s.
    	PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(EnumTitleAction.TITLE, titleComponent, 100, 20, 100);
    	((CraftPlayer)p).getHandle().playerConnection.sendPacket(titlePacket);
    	IChatBaseComponent subtitleComponent = ChatSerializer.a(Message.json(p, subtitle));
    	PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, subtitleComponent, 100, 20, 100);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitlePacket);
	}

	@Override
	public void sendActionBar(String message, Player p) {
		IChatBaseComponent comp = ChatSerializer.a(Message.json(p, message));
    	// GAME_INFO shows the component in the action bar above the hotbar instead of in the chat
    	// window.
    	PacketPlayOutChat chat = new PacketPlayOutChat(comp, ChatMessageType.GAME_INFO);
    	((CraftPlayer)p).getHandle().playerConnection.sendPacket(chat);
	}

}
