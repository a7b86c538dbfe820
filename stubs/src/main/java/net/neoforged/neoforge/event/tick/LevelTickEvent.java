// Stand-in for NeoForge's LevelTickEvent.
package net.neoforged.neoforge.event.tick;

import java.util.function.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class LevelTickEvent extends Event {
    private final Level level;
    /**
     * The time supplier is dropped in this stub; NeoForge's event exposes it as hasTime.
     */
    protected LevelTickEvent(BooleanSupplier haveTime, Level level) { this.level = level; }
    public Level getLevel() { return level; }

    public static class Pre extends LevelTickEvent {
        public Pre(BooleanSupplier t, Level l) { super(t, l); }
    }

    public static class Post extends LevelTickEvent {
        public Post(BooleanSupplier t, Level l) { super(t, l); }
    }
}
