// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.command;

/** A command declared in plugin.yml. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
