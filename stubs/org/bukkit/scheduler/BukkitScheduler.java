// Stand-in for the Bukkit API (not served here): only what the plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

/** Runs tasks by server tick; a period of 0 or less means once. */
public class BukkitScheduler {
    private static class Task {
        final int id;
        final Runnable run;
        final long period;
        long next;

        Task(int id, Runnable run, long next, long period) {
            this.id = id;
            this.run = run;
            this.next = next;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<>();
    private int lastId;
    private long tick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(++lastId, task, tick + Math.max(delay, 1), period));
        return lastId;
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, 0);
    }

    public void cancelTask(int id) {
        tasks.removeIf(t -> t.id == id);
    }

    /** One server tick: runs the tasks that are due. */
    public void tick() {
        tick++;
        for (Task t : new ArrayList<>(tasks)) {
            if (t.next > tick || !tasks.contains(t)) continue;
            if (t.period > 0) t.next = tick + t.period;
            else tasks.remove(t);
            try {
                t.run.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
