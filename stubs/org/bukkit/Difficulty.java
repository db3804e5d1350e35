// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit;

public enum Difficulty { PEACEFUL, EASY }
