// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit;

public class WorldCreator {
    private final String name;

    public WorldCreator(String name) {
        this.name = name;
    }

    /** NORMAL is the only environment here. */
    public WorldCreator environment(World.Environment environment) {
        return this;
    }

    public World createWorld() {
        return Bukkit.server.createWorld(name);
    }
}
