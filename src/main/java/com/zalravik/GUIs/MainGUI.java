/*
 * Builds the 45-slot main menu and handles clicks on it, taking each label from the menus file and
 * passing it through Message.replace for the viewing player. A click is matched against those same
 * rendered titles, in a fixed order. It then opens a sub-menu, checks for updates, prints server
 * statistics or toggles maintenance mode. The static maintenance_mode flag is shared: createMenu
 * picks the maintenance skull and status word from it, clickedMenu flips it, and
 * PlayerLoginListener reads it to refuse logins.
 */
package com.zalravik.GUIs;

import com.zalravik.Files.Lang;
import com.zalravik.Files.Menus;
import com.zalravik.Utils.GUI;
import com.zalravik.Utils.InventoryGUI;
import com.zalravik.Utils.Message;
import com.zalravik.Utils.TPS;
import com.zalravik.Utils.UpdateChecker;
import com.zalravik.main;

import java.lang.management.ManagementFactory;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class MainGUI {

    /**
     * Looked up from the plugin class once, when this class loads; it is handed to the update
     * checker, and its description supplies the installed version.
     */
    private static Plugin plugin = main.getPlugin(main.class);
    /**
     * Formats TPS with at most two decimals and drops trailing zeros, so 19.987 prints as 19.99
     * and 20.0 as 20.
     */
    private DecimalFormat d = new DecimalFormat("##.##");
    /**
     * Starts false when the class loads and is changed only by the toggle in clickedMenu; nothing
     * in this class writes it to disk.
     */
    public static boolean maintenance_mode = false;

    public MainGUI() {}

    public void createMenu(Player p) {
        Inventory inventory = GUI.createInventory(Message.replace(p, Menus.get().getString("MainGUI.title")), 45);
        
        //Glass
        for(int x = 0; x < 45; x++) {
            // Every slot gets the same filler pane first, so the items placed afterwards take over
            // their own slots and the rest stays filler.
            GUI.createItem(inventory, Material.STAINED_GLASS_PANE, 15, 1, x, " ", null);
        }
        
        //Items
        GUI.createItem(inventory, Material.ENDER_PEARL, 0, 1, 10, Message.replace(p, Menus.get().getString("MainGUI.items.spawn.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.spawn.lore")));
        GUI.createItem(inventory, Material.FIREWORK, 0, 1, 12, Message.replace(p, Menus.get().getString("MainGUI.items.firework.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.firework.lore")));
        GUI.createItem(inventory, Material.NOTE_BLOCK, 0, 1, 14, Message.replace(p, Menus.get().getString("MainGUI.items.sound.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.sound.lore")));
        GUI.createItem(inventory, Material.POTION, 8261, 1, 16, Message.replace(p, Menus.get().getString("MainGUI.items.potion.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.potion.lore")));
        GUI.createItem(inventory, Material.PAPER, 0, 1, 32, Message.replace(p, Menus.get().getString("MainGUI.items.settings.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.settings.lore")));
        GUI.createSkull(inventory, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzg3M2MxMmJmZmI1MjUxYTBiODhkNWFlNzVjNzI0N2NiMzlhNzVmZjFhODFjYmU0YzhhMzliMzExZGRlZGEifX19", Message.replace(p, Menus.get().getString("MainGUI.items.discord.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.discord.lore")), 30);
        GUI.createSkull(inventory, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTJiMTcxMmI5MDdjZTZiMTQwMmVhYWMyOGVjMjRhNGQ5NTU2OGY0YWI4N2U1OTc5ODBjMTViMjJiYmJkN2E1In19fQ==", Message.replace(p, Menus.get().getString("MainGUI.items.server.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.server.lore")), 44);

        // The skull and the %status% word both follow the current flag, which is why clickedMenu
        // accepts the maintenance title with either status word.
        if(maintenance_mode) {
            GUI.createSkull(inventory, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODBjOTQ4M2Y1MWQxMjY3NDMyZTBmMmYzYmFhOGNkOTNlNjViNWVhYzc0ODJiMjdkYmNjZWJhZmI3MjE3NDhiIn19fQ=="
                    , Menus.getString(p, "MainGUI.items.maintenance.title").replaceAll("%status%", "Açık"), Menus.getList(p, "MainGUI.items.maintenance.lore"), 27);
        } else {
            GUI.createSkull(inventory, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzljYmM0NjU1MjVlMTZhODk0NDFkNzg5YjcyZjU1NGU4ZmY0ZWE1YjM5MzQ0N2FlZjNmZjE5M2YwNDY1MDU4In19fQ=="
                    , Menus.getString(p, "MainGUI.items.maintenance.title").replaceAll("%status%", "Kapalı"), Menus.getList(p, "MainGUI.items.maintenance.lore"), 27);
        }

        GUI.createSkull(inventory, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2Y2YmY5NThhYmQ3ODI5NWVlZDZmZmMyOTNiMWFhNTk1MjZlODBmNTQ5NzY4MjllYTA2ODMzN2MyZjVlOCJ9fX0=", Message.replace(p, Menus.get().getString("MainGUI.items.update_checker.title")), Message.replaceList(p, Menus.get().getStringList("MainGUI.items.update_checker.lore")), 36);

        p.openInventory(inventory);
    }

    /**
     * Each branch rebuilds the title for this player and compares it with the clicked item.
     * Branches are tried top to bottom and the first match wins, so two entries configured with
     * the same title always resolve to the earlier one. Every matching branch closes the inventory
     * before acting, except the maintenance toggle, which reopens the menu instead.
     */
    public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
        if(InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.firework.title")))) {
            p.closeInventory();
            FireworkGUI gui = new FireworkGUI();
            gui.createMenu(p);
        } else if (InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.spawn.title")))) {
            p.closeInventory();
            SpawnGUI gui = new SpawnGUI();
            gui.createMenu(p);
        } else if (InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.sound.title")))) {
            p.closeInventory();
            SoundGUI gui = new SoundGUI();
            gui.createMenu(p);
        } else if (InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.potion.title")))) {
            p.closeInventory();
            PotionGUI gui = new PotionGUI();
            gui.createMenu(p);
        } else if (InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.settings.title")))) {
            p.closeInventory();
            SettingsGUI gui = new SettingsGUI();
            gui.createMenu(p);
        } else if (InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.discord.title")))) {
            p.closeInventory();
            DiscordGUI gui = new DiscordGUI();
            gui.createMenu(p);
        } else if (InventoryGUI
                .getClickedItem(
                        clicked,
                        Message.replace(
                                p,
                                Menus
                                        .get()
                                        .getString(
                                                "MainGUI.items.update_checker.title")))) {
            p.closeInventory();

            // The fetched version is compared case-insensitively with the plugin description's
            // version, so any difference, older or newer, sends the version-error message.
            new UpdateChecker((main)
                    plugin, 85898).getVersion(version ->
            {
                if (plugin.getDescription().getVersion().equalsIgnoreCase(version)) {
                    p.sendMessage(Message.replace(
                            p, Lang.get().getString("UPDATE_CHECKER_OKEY_PLAYER")));
                } else {
                    p.sendMessage(Message.replace(
                            p,
                            Lang.get().getString(
                                    "UPDATE_CHECKER_VERSION_ERROR_PLAYER")));
                }
            });
        }
        else if (InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("MainGUI.items.server.title")))) {
            p.closeInventory();

            // JVM uptime in milliseconds, split by taking off whole units in turn. Example:
            // 93,784,000 ms is 1 day, leaving 7,384,000; 2 hours, leaving 184,000; 3 minutes,
            // leaving 4,000; and 4 seconds.
            long millis=ManagementFactory.getRuntimeMXBean().getUptime();

            long days = TimeUnit.DAYS.convert(millis,TimeUnit.MILLISECONDS);
            millis -= TimeUnit.DAYS.toMillis(days);
            long hours = TimeUnit.HOURS.convert(millis,TimeUnit.MILLISECONDS);
            millis -= TimeUnit.HOURS.toMillis(hours);
            long minutes = TimeUnit.MINUTES.convert(millis,TimeUnit.MILLISECONDS);
            millis -= TimeUnit.MINUTES.toMillis(minutes);
            long seconds = TimeUnit.SECONDS.convert(millis,TimeUnit.MILLISECONDS);

            Runtime runtime = Runtime.getRuntime();
            // Heap in use is the allocated heap minus its free part; %ram% shows this over the
            // allocated heap, not the maximum.
            long usedMemory = runtime.totalMemory() - runtime.freeMemory();

            // Bytes per mebibyte (2^20). Integer division truncates, so 1,572,864 used bytes shows
            // as 1.
            int mb = 1048576;

            // Each configured line is filled in and sent on its own, and lines without
            // placeholders pass through unchanged. %total_joins% is the size of main.playersJoin.
            for(String x : Lang.get().getStringList("SERVER_STATISTICS")) {
                x = x.replaceAll("%type%", Bukkit.getServer().getName());
                x = x.replaceAll("%days%", days + "").replaceAll("%hours%", hours + "").replaceAll("%minutes%", minutes + "").replaceAll("%seconds%", seconds + "");
                x = x.replaceAll("%version%", main.version);
                x = x.replaceAll("%tps%", d.format(TPS.getTPS()));
                x = x.replaceAll("%ram%", (usedMemory / mb) + "/" + (runtime.totalMemory() / mb));
                x = x.replaceAll("%ip%", Bukkit.getServer().getIp());
                x = x.replaceAll("%total_joins%", main.playersJoin.size() + "");
                p.sendMessage(Message.replace(p, x));
            }
        } else if (InventoryGUI.getClickedItem(clicked, Menus.getString(p, "MainGUI.items.maintenance.title").replaceAll("%status%", "Açık"))
                || InventoryGUI.getClickedItem(clicked, Menus.getString(p, "MainGUI.items.maintenance.title").replaceAll("%status%", "Kapalı"))) {
            // Toggles the mode. Turning it on kicks every online player without the bypass permission.
            if(!maintenance_mode) {
                p.sendMessage(Message.replace(p, Lang.get().getString("MAINTENANCE_MODE_ON")));
                // The flag is set before the kick loop, so a kicked player who reconnects at once
                // is already refused by PlayerLoginListener.
                maintenance_mode = true;

                for(Player target : Bukkit.getServer().getOnlinePlayers()) {
                    if(!target.hasPermission("fakelobbydeluxe.maintenance.bypass"))
                        target.kickPlayer(Message
                                .replace(target, Lang.get().getString("MAINTENANCE_MODE_KICK")));
                }
                // Reopens the menu so the maintenance skull and status word show the new state.
                createMenu(p);
            } else {
                p.sendMessage(Message.replace(p, Lang.get().getString("MAINTENANCE_MODE_OFF")));
                maintenance_mode = false;
                // Same refresh after switching off, now drawing the other skull and status word.
                createMenu(p);
            }
        }
    }
}
