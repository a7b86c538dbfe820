// Stand-in for NeoForge's ItemEntityPickupEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public abstract class ItemEntityPickupEvent extends Event {
    private final Player player;
    /**
     * The item entity is dropped in this stub; NeoForge exposes it through getItemEntity.
     */
    protected ItemEntityPickupEvent(Player p, ItemEntity item) { player = p; }
    public Player getPlayer() { return player; }

    public static class Pre extends ItemEntityPickupEvent {
        public Pre(Player p, ItemEntity item) { super(p, item); }
    }
}
