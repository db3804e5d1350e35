// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.plugin;

public interface Plugin {
    void onEnable();
}
