// Stand-in for the TagAPI server plug-in (not served here): the tag that one player sees above another.
package org.kitteh.tag;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerReceiveNameTagEvent extends Event {
    private final Player player, named;
    private String tag;

    public AsyncPlayerReceiveNameTagEvent(Player player, Player named, String tag) {
        this.player = player;
        this.named = named;
        this.tag = tag;
    }

    public Player getPlayer() { return player; }
    public Player getNamedPlayer() { return named; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
