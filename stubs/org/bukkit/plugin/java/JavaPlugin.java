// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /** The commands of plugin.yml by lower-case name, filled by the server when it loads the plug-in. */
    public final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
