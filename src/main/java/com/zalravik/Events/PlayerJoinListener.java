/*
 * Runs the configured welcome sequence for each joining player, reading each toggle from the
 * plugin config and texts from the language file. It records the player's address in the plugin's
 * shared join map, may post a Discord log and an update notice, then resets effects, chat,
 * inventory and position before adding fireworks, a join message, potion effects, a per-player
 * sidebar, a sound, title, action bar, hidden players, MOTD lines and a level-bar countdown. Steps
 * that must happen after the join are scheduled with tick delays on the Bukkit scheduler.
 */
package com.zalravik.Events;

import com.zalravik.Events.Utils.LoadBar;
import com.zalravik.Files.Data;
import com.zalravik.Files.Lang;
import com.zalravik.Utils.Message;
import com.zalravik.Utils.UpdateChecker;
import com.zalravik.main;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class PlayerJoinListener implements Listener{

	main plugin;
	
	public PlayerJoinListener(main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// Keyed by UUID in the static map on main, so a rejoin overwrites the earlier entry; the
		// stored address text has every slash removed.
		main.playersJoin.put(p.getUniqueId(), p.getAddress().getAddress().toString().replaceAll("/", ""));
		
		// One timestamp serves both the Discord log and the scoreboard placeholders. The
		// deprecated getters count months from 0 and years from 1900, hence the +1 and +1900;
		// nothing is zero-padded, so month index 2 prints as 3 and hour 9 with minute 5 prints as
		// 9:5.
		Date date = new Date(System.currentTimeMillis());
				
		// Joining Logs (Discord)
		if(plugin.getConfig().getBoolean("Discord.join-log")) {
			plugin.sendDiscordMessage((Lang.get().getString("DISCORD_JOIN_PLAYER")).replaceAll("%player%", 
						p.getName()).replaceAll("%ip%", 
								p.getAddress().getAddress().getHostAddress()).replaceAll("%time%", 
										date.getHours()+":"+date.getMinutes()).replaceAll("%date%", 
												date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900)));
		}
		
		if(p.hasPermission("fakelobbydeluxe.admin") || p.isOp()) {
			 // The fetched version is compared with the running one ignoring case, and a message
			 // is sent only when they differ; only holders of the admin permission or ops get the
			 // check at all.
			 new UpdateChecker(plugin, 85898).getVersion(version -> {
		            if (!plugin.getDescription().getVersion().equalsIgnoreCase(version)) {
		            	p.sendMessage(Message.replace(p, Lang.get().getString("UPDATE_CHECKER_VERSION_ERROR_PLAYER")));
		            }
		        });
		}
		
		// Removal of PotionEffect
		for (PotionEffect effect : p.getActivePotionEffects()) {
	        // Every active effect is cleared here; configured effects are added later by a delayed
	        // task, so this loop does not remove them.
	        p.removePotionEffect(effect.getType());
		}
		
		// Clear Chat
		if(plugin.getConfig().getBoolean("clear-chat")) {
			// 130 blank lines push earlier chat out of view.
			for(int x=0; x < 130; x++) {
				p.sendMessage(" ");
			}
		}
		
		// Clearing the inventory
		if(plugin.getConfig().getBoolean("clear-inventory")) {
			p.getInventory().clear();
		}		
				
		// Teletransport to Spawn 
		if(plugin.getConfig().getBoolean("auto-spawn")) {
			// All six keys must be present; if any is missing the player stays where they joined.
			if(Data.get().isSet("Spawn.X") && Data.get().isSet("Spawn.Y") && Data.get().isSet("Spawn.Z") && Data.get().isSet("Spawn.Yaw") && Data.get().isSet("Spawn.Pitch") && Data.get().isSet("Spawn.World")) {
				try {
					World world = Bukkit.getWorld(Data.get().getString("Spawn.World"));
					// Yaw and pitch are read as ints; any failure in the world lookup or teleport
					// is printed and the rest of the join handling continues.
					p.teleport(new Location(world, Data.get().getDouble("Spawn.X"), Data.get().getDouble("Spawn.Y"), Data.get().getDouble("Spawn.Z"), Data.get().getInt("Spawn.Yaw"), Data.get().getInt("Spawn.Pitch")));
				} catch(Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		
		// Firework
		if(plugin.getConfig().getBoolean("auto-firework")) {
			Location loc = p.getLocation();
			final Firework fw = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
		    final FireworkMeta fwm = fw.getFireworkMeta();
		    fwm.setPower(plugin.getConfig().getInt("Firework.Power"));
		    
		    Color color = null;
		    // The name must match one of these uppercase constants exactly; anything else,
		    // lowercase spellings included, falls back to black. The second colour below uses the
		    // same table.
		    if(plugin.getConfig().getString("Firework.Color").equals("YELLOW")) color = Color.YELLOW;
		    else if(plugin.getConfig().getString("Firework.Color").equals("WHITE")) color = Color.WHITE;
		    else if(plugin.getConfig().getString("Firework.Color").equals("TEAL")) color = Color.TEAL;
		    else if(plugin.getConfig().getString("Firework.Color").equals("SILVER")) color = Color.SILVER;
		    else if(plugin.getConfig().getString("Firework.Color").equals("RED")) color = Color.RED;
		    else if(plugin.getConfig().getString("Firework.Color").equals("PURPLE")) color = Color.PURPLE;
		    else if(plugin.getConfig().getString("Firework.Color").equals("ORANGE")) color = Color.ORANGE;
		    else if(plugin.getConfig().getString("Firework.Color").equals("OLIVE")) color = Color.OLIVE;
		    else if(plugin.getConfig().getString("Firework.Color").equals("NAVY")) color = Color.NAVY;
		    else if(plugin.getConfig().getString("Firework.Color").equals("MAROON")) color = Color.MAROON;
		    else if(plugin.getConfig().getString("Firework.Color").equals("LIME")) color = Color.LIME;
		    else if(plugin.getConfig().getString("Firework.Color").equals("GREEN")) color = Color.GREEN;
		    else if(plugin.getConfig().getString("Firework.Color").equals("GRAY")) color = Color.GRAY;
		    else if(plugin.getConfig().getString("Firework.Color").equals("FUCHSIA")) color = Color.FUCHSIA;
		    else if(plugin.getConfig().getString("Firework.Color").equals("BLUE")) color = Color.BLUE;
		    else if(plugin.getConfig().getString("Firework.Color").equals("BLACK")) color = Color.BLACK;
		    else if(plugin.getConfig().getString("Firework.Color").equals("AQUA")) color = Color.AQUA;
		    else color = Color.BLACK;
		    
		    Color color2 = null;
		    if(plugin.getConfig().getString("Firework.Color2").equals("YELLOW")) color2 = Color.YELLOW;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("WHITE")) color2 = Color.WHITE;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("TEAL")) color2 = Color.TEAL;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("SILVER")) color2 = Color.SILVER;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("RED")) color2 = Color.RED;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("PURPLE")) color2 = Color.PURPLE;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("ORANGE")) color2 = Color.ORANGE;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("OLIVE")) color2 = Color.OLIVE;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("NAVY")) color2 = Color.NAVY;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("MAROON")) color2 = Color.MAROON;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("LIME")) color2 = Color.LIME;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("GREEN")) color2 = Color.GREEN;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("GRAY")) color2 = Color.GRAY;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("FUCHSIA")) color2 = Color.FUCHSIA;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("BLUE")) color2 = Color.BLUE;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("BLACK")) color2 = Color.BLACK;
		    else if(plugin.getConfig().getString("Firework.Color2").equals("AQUA")) color2 = Color.AQUA;
		    else color2 = Color.BLACK;
		    
		    // Both colours go into one effect, the type is looked up by its enum name from config,
		    // and trail and flicker are plain booleans.
		    fwm.addEffect(FireworkEffect.builder().withColor(color).with(FireworkEffect.Type.valueOf(plugin.getConfig().getString("Firework.Type"))).withColor(color2).trail(plugin.getConfig().getBoolean("Firework.Trail")).flicker(plugin.getConfig().getBoolean("Firework.Flicker")).build());
		    fw.setFireworkMeta(fwm);
		    
		    // A one-element array holds the current firework so the scheduled tasks, which may
		    // only capture effectively final locals, can swap it; delays grow by 10 ticks per
		    // step, so the tasks run in order and each detonates the one the previous task
		    // spawned.
		    final Firework[] last = {fw};
		    // With Consecutive set to 3, tasks run at 10, 20 and 30 ticks; a value of 0 or less
		    // schedules none, and the firework spawned by the final task is not detonated here.
		    for (int x = 1; x <= plugin.getConfig().getInt("Firework.Consecutive"); x++){
		        new BukkitRunnable(){
		          public void run() {
		        	  // Every burst detonates the last firework and spawns a new one at the
		        	  // original join location, not the player's current position.
		        	  last[0].detonate();
		            final Firework fw2 = (Firework)loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
		            fw2.setFireworkMeta(fwm);
		            last[0] = fw2;
		          }
		       }.runTaskLater(plugin, (10*x));
		    }
		}
			
		// Join Message
		if(plugin.getConfig().getBoolean("join-message-enabled")) {
			e.setJoinMessage(Message.replace(p, (Lang.get().getString("JOIN_PLAYER_MESSAGE"))));
		} else {
			// A null join message suppresses the broadcast entirely.
			e.setJoinMessage(null);
		}
		
		// PotionEffect
		if(plugin.getConfig().getBoolean("potion-effect")) {
			// Config time is in seconds and converted to ticks, so 10 becomes 200; power is passed
			// straight through as the amplifier.
			final int time = (plugin.getConfig().getInt("PotionEffect.Time")*20);
			final int power = (plugin.getConfig().getInt("PotionEffect.Power"));
			new BukkitRunnable(){

			@Override
			public void run() {
			
			// Up to five slots, each skipped when set to NONE; they share one try, so an exception
			// in one slot skips every slot after it.
			try {
				// Applying the configured potion effects
				if(!plugin.getConfig().getString("PotionEffect.Potions.1").equals("NONE")) p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("PotionEffect.Potions.1")), time, power));
				if(!plugin.getConfig().getString("PotionEffect.Potions.2").equals("NONE")) p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("PotionEffect.Potions.2")), time, power));
				if(!plugin.getConfig().getString("PotionEffect.Potions.3").equals("NONE")) p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("PotionEffect.Potions.3")), time, power));
				if(!plugin.getConfig().getString("PotionEffect.Potions.4").equals("NONE")) p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("PotionEffect.Potions.4")), time, power));
				if(!plugin.getConfig().getString("PotionEffect.Potions.5").equals("NONE")) p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("PotionEffect.Potions.5")), time, power));
			} catch(Exception e2) {
				e2.printStackTrace();
			}
			}
		}.runTaskLater(plugin, 5L);
		}
		
		if(plugin.getConfig().getBoolean("scoreboard-enabled")) {
			// Scoreboard Code
		    
		    ScoreboardManager m = Bukkit.getScoreboardManager();
		    // Each player gets a fresh scoreboard of their own, so placeholders are resolved for
		    // this player only and are not refreshed after the join.
		    Scoreboard b = m.getNewScoreboard();
		 
		   Objective objective = b.registerNewObjective("Gold", "");
		    objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		    objective.setDisplayName(Message.replace(p, plugin.getConfig().getString("Scoreboard.title")));
		    
		    // Set score List Size
		    int number = plugin.getConfig().getConfigurationSection("Scoreboard.lines").getKeys(false).size();
		    
		    // Scores count down from the number of lines, so the first key getKeys returns gets
		    // the highest score and the sidebar, sorted by descending score, shows lines in that
		    // order; with three lines the scores are 3, 2 and 1. Two lines that render to the same
		    // text share one entry, which keeps the later, lower score.
		    for(String x : plugin.getConfig().getConfigurationSection("Scoreboard.lines").getKeys(false)) {
		    	Score score = objective.getScore(Message.replace(p, plugin.getConfig().getString("Scoreboard.lines."+x).replaceAll("%time%", 
		    			String.valueOf(date.getHours())+":"+date.getMinutes()).replaceAll("%date%", 
		    			date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900))));
		    	score.setScore(number);
		    	number--;
		    }
		    p.setScoreboard(b);
		}
		    		
		// Sound Effect
		if(plugin.getConfig().getBoolean("sound-effect")) {
			new BukkitRunnable(){
		
		@Override
		public void run() {
			try {
				// Volume and pitch are read as whole numbers; a sound name not in the enum is
				// caught and only logged as a warning.
				p.playSound(p.getLocation(), Sound.valueOf(plugin.getConfig().getString("Sound.sound")), plugin.getConfig().getInt("Sound.volume"), plugin.getConfig().getInt("Sound.pitch"));
			} catch(Exception e) {
				Bukkit.getLogger().warning("An error occurred while playing the sound effect.");
			}
		}
		}.runTaskLater(plugin, 2L);
        }
		
		if(plugin.getConfig().getBoolean("title-message")) {
			// Depends on setupNMS having set a MainAPI for this server version.
			plugin.getMainAPI().sendTitle(plugin.getConfig().getString("Title.title"), plugin.getConfig().getString("Title.subtitle"), p);
        }
		
		if(plugin.getConfig().getBoolean("actionbar-message")) {
			plugin.getMainAPI().sendActionBar(plugin.getConfig().getString("ActionBar.message"), p);
		}
		
		if(plugin.getConfig().getBoolean("players-hide")) {
			for (Player all : Bukkit.getServer().getOnlinePlayers()) {
				// Hides from this player's view everyone online at this moment, the joiner
				// included in the loop; others still see the joiner, and players who join later
				// are not hidden by this call.
				p.hidePlayer(all);
			}
		}	
		
		if(plugin.getConfig().getBoolean("motd-message")) {
			for(String x : plugin.getConfig().getStringList("Motd")) {
				p.sendMessage(Message.replace(p, x));
			}
		}
				
		if(plugin.getConfig().getBoolean("countdown-level-bar")) {
			// Same rule as the command whitelist: the countdown is skipped only for a player who
			// both has the bypass permission and is op.
			if(!p.hasPermission("fakelobbydeluxe.countdown.bypass") || !p.isOp()) {
				// The configured time and the rendered language text are passed as given, and the
				// instance is not kept.
				new LoadBar(plugin, p, plugin.getConfig().getInt("CountdownLevelBar.time"), Message.replace(p, Lang.get().getString("COUNTDOWN_BAR")));
			}
		}
	}


}
