// Stand-in for NeoForge's EntityTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class EntityTickEvent extends EntityEvent {
    protected EntityTickEvent(Entity e) { super(e); }

    public static class Pre extends EntityTickEvent implements ICancellableEvent {
        public Pre(Entity e) { super(e); }
    }

    public static class Post extends EntityTickEvent {
        public Post(Entity e) { super(e); }
    }
}
