package com.zalravik.Versions;

import com.zalravik.Utils.MainAPI;
import com.zalravik.Utils.Message;

import net.minecraft.server.v1_9_R2.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_9_R2.PacketPlayOutChat;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle.EnumTitleAction;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class v1_9_R2 implements MainAPI {

	@Override
	public void sendTitle(String title, String subtitle, Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE,
				ChatSerializer.a("{\"text\":\"" + Message.replace(p, title) + "\"}"), 100, 20, 100));
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE,
				ChatSerializer.a("{\"text\":\"" + Message.replace(p, subtitle) + "\"}"), 100, 20, 100));
	}

	@Override
	public void sendActionBar(String message, Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(ChatSerializer.a("{\"text\":\"" + Message.replace(p, message) + "\"}"), (byte) 2));
	}
}
