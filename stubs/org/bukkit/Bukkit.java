// Bukkit stand-in.
package org.bukkit;
import java.io.File;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
public class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();
	private static final Player console = new Player("CONSOLE", "*");
	private static JavaPlugin plugin;
	public static void enable(JavaPlugin enabled, File plugins) {
		plugin = enabled;
		enabled.dataFolder = new File(plugins, enabled.getClass().getSimpleName());
		enabled.onEnable();
	}
	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }
	public static Player getConsoleSender() { return console; }
	public static boolean breakBlock(Player player, Material type) throws Exception {
		var event = new BlockBreakEvent(() -> type, player, new AtomicBoolean());
		for(var listener : listeners) {
			for(var method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) {
					// Every @EventHandler method gets the event, whatever its priority or
					// parameter type, unlike Bukkit.
					method.invoke(listener, event);
				}
			}
		}
		return !event.cancelled().get();
	}
	public static boolean dispatchCommand(CommandSender sender, String line) {
		var words = line.split(" ");
		// Every line goes to the enabled plugin, unlike Bukkit, which looks up the command by
		// name.
		var known = plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		if(!known) {
			sender.sendMessage("Unknown command: " + line);
		}
		return known;
	}
}
