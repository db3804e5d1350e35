// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.event;

/** Keeps the cancelled state for the events that implement Cancellable. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
