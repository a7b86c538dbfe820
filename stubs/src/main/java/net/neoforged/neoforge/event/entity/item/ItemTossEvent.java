// Stand-in for NeoForge's ItemTossEvent.
package net.neoforged.neoforge.event.entity.item;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class ItemTossEvent extends ItemEvent implements ICancellableEvent {
    private final Player player;
    public ItemTossEvent(ItemEntity e, Player p) {
        super(e);
        player = p;
    }
    public Player getPlayer() { return player; }
}
