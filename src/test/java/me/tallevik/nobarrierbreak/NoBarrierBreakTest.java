/*
 * Enables the plugin in a temporary folder, then checks three things: a barrier break is cancelled
 * unless the player has the bypass permission, the command needs permission, and a rewritten
 * config.yml takes effect after reload.
 */
package me.tallevik.nobarrierbreak;

import static org.bukkit.Bukkit.*;
import static org.bukkit.Material.*;

import java.nio.file.Files;
import org.bukkit.entity.Player;

public class NoBarrierBreakTest {
	
	public void testJobs() throws Exception {
		var plugin = new NoBarrierBreak();
		enable(plugin, Files.createTempDirectory("plugins").toFile());
		var steve = new Player("Steve");
		assert !breakBlock(steve, BARRIER);
		assert breakBlock(steve, STONE);
		assert breakBlock(new Player("Alex", "nobarrierbreak.bypass"), BARRIER);
		dispatchCommand(steve, "nbrb");
		dispatchCommand(steve, "nobarrierbreak foo");
		var messages = steve.messages();
		// Index 0 comes from the refused barrier break, so each command reply sits one place
		// later.
		assert messages.get(0).equals("§cNo breaking barriers, §eSteve§c!") && messages.get(1).contains("permission") && messages.get(2).contains("Invalid");
		var admin = new Player("Admin", "nobarrierbreak.reload");
		dispatchCommand(admin, "nbrb");
		Files.writeString(plugin.getDataFolder().toPath().resolve("config.yml"), "execute-command: true\ncommand: say %p\n");
		dispatchCommand(admin, "nbrb reload");
		assert admin.messages().get(1).contains("Reloads") && admin.messages().get(2).endsWith("reloaded");
		assert breakBlock(steve, BARRIER);
		// The stub hands say back to the plugin, which rejects it, and the echoed line shows that
		// %p became Steve.
		assert getConsoleSender().messages().get(0).equals("Unknown command: say Steve");
	}
}
