// Stand-in for NeoForge's AdvancementEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.advancements.*;
import net.minecraft.world.entity.player.*;

public abstract class AdvancementEvent extends PlayerEvent {
    private final AdvancementHolder advancement;
    protected AdvancementEvent(Player p, AdvancementHolder a) {
        super(p);
        advancement = a;
    }
    public AdvancementHolder getAdvancement() { return advancement; }

    public static class AdvancementEarnEvent extends AdvancementEvent {
        public AdvancementEarnEvent(Player p, AdvancementHolder earned) { super(p, earned); }
    }
}
