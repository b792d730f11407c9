/*
 * Watches block breaks and reacts when the broken block is a barrier, using flags from config.yml,
 * and offers a command to reload that file. Enabling registers the plugin as its own listener and
 * writes the default config only when none exists. Each barrier break by a player who is not
 * exempt may be cancelled, answered with a chat message and followed by a console command, each
 * step switched on separately.
 */
package me.tallevik.nobarrierbreak;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoBarrierBreak extends JavaPlugin implements Listener{
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		System.out.print("[NoBarrierBreak] NoBarrierBreak 1.0 by Blockwarden enabled");
		File configFile = new File(this.getDataFolder(), "config.yml");
		// Writing the defaults only when the file is missing keeps a server owner's edits from
		// being overwritten.
		if(!configFile.exists()) {
			this.saveDefaultConfig();
			getConfig().options().copyDefaults(true);
		}
	}
	
	public void onDisable() {
		System.out.print("[NoBarrierBreak] NoBarrierBreak 1.0 by Blockwarden disabled");
	}
	
	/**
	 * HIGHEST runs after lower-priority listeners, so this handler's cancel takes precedence over
	 * theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		if(block.getType() == Material.BARRIER) {
			// Players with the configured permission are exempt only when bypassing is enabled
			if(!"true".equals(getConfig().getString("bypass-permission")) || !player.hasPermission(getConfig().getString("permission"))) {
				// A flag is on only when its value reads as the text true; any other value, or a
				// missing key, skips the step.
				if("true".equals(getConfig().getString("cancel-event"))) {
					event.setCancelled(true);
				}
				if("true".equals(getConfig().getString("send-message"))) {
					// With message "&cNo, %p" and player Steve, the result is "§cNo, Steve", which
					// turns & into colour codes.
					player.sendMessage(getConfig().getString("message").replaceAll("&", "§").replace("%p", player.getName()));
				}
				if("true".equals(getConfig().getString("execute-command"))) {
					// The command runs as the console, so it does not depend on the player's own
					// permissions.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("command").replace("%p", player.getName())); 
				}
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("nobarrierbreak") || command.getName().equalsIgnoreCase("nbrb")) {
			if(args.length == 0) {
				if(sender.hasPermission("nobarrierbreak.reload")) {
					sender.sendMessage("§aNoBarrierBreak §21.0 §aby §2Blockwarden");
					sender.sendMessage("§7/§enobarrierbreak §breload §7- §eReloads the §6config.yml");
					return true;
				}else {
					sender.sendMessage("§cYou don't have the required permission for this command§4!");
					return true;
				}
			}else if (args.length > 0) {
				if(args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission("nobarrierbreak.reload")) {
						// Every event reads the config afresh, so reloaded values apply to the
						// next break.
						reloadConfig();
						sender.sendMessage("§aNoBarrierBreak §21.0 §areloaded");
						return true;
					}else {
						sender.sendMessage("§cYou don't have the required permission for this command§4!");
						return true;
					}
				}else {
					sender.sendMessage("§cInvalid argument, §euse §7/§enobarrierbreak");
					return true;
				}
			}
		}
		// Returning false for any other command lets Bukkit show that command's usage text.
		return false;
	}
}
