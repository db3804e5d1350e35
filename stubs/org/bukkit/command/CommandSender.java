// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String name);

    boolean isOp();
}
