// Stand-in for NeoForge's ItemEvent.
package net.neoforged.neoforge.event.entity.item;

import net.minecraft.world.entity.item.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class ItemEvent extends EntityEvent {
    protected ItemEvent(ItemEntity e) { super(e); }
    public ItemEntity getEntity() { return (ItemEntity) super.getEntity(); }
}
