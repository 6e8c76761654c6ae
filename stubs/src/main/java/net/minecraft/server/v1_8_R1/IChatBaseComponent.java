// Minecraft server stand-in, for compiling only.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {
}
