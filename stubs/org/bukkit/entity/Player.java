// Bukkit stand-in.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.command.CommandSender;
public record Player(String getName, List<String> permissions, List<String> messages) implements CommandSender {
	public Player(String name, String... permissions) { this(name, List.of(permissions), new ArrayList<>()); }
	/**
	 * Here "*" grants all; Bukkit gives it no such meaning.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission) || permissions.contains("*"); }
	public void sendMessage(String message) { messages.add(message); }
}
