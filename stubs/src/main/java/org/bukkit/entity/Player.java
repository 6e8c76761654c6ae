// Minecraft server stand-in.
package org.bukkit.entity;

import java.net.*;
import java.nio.charset.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.*;

public class Player extends CommandSender {

	protected String name;
	protected boolean op;
	protected final Set<String> permissions = new HashSet<>();
	private Location location = new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, 0, 0);
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Inventory openInventory;
	private float exp;

	private final Inventory inventory = new Inventory("inventory", 36) {
		@Override public void clear() { super.clear(); sendMessage("inventory cleared"); }
	};

	@Override public String getName() { return name; }

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public InetSocketAddress getAddress() {
		// Always loopback port 25565, unlike Bukkit, which gives the client's own address.
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	}

	public boolean isOp() { return op; }
	/**
	 * Ops pass every check here, though Bukkit denies ops a permission whose default is false.
	 */
	@Override public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
	public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }

	public void kickPlayer(String message) {
		sendMessage("kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; sendMessage("teleport " + location); }
	public Inventory getInventory() { return inventory; }
	public Inventory getOpenInventory() { return openInventory; }

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("inventory " + inventory);
	}

	public void closeInventory() { openInventory = null; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		sendMessage("potion " + effect);
	}

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound + " " + volume + " " + pitch);
	}

	public void setScoreboard(Scoreboard scoreboard) { sendMessage("scoreboard " + scoreboard); }
	public void hidePlayer(Player player) { sendMessage("hides " + player.getName()); }
	public float getExp() { return exp; }
	public void setExp(float exp) { this.exp = exp; sendMessage("bar " + exp); }
	public void setLevel(int level) { sendMessage("level " + level); }
}
