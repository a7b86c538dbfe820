// Stand-in for NeoForge's PlayerEvent (break speed, harvest check).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class PlayerEvent extends LivingEvent {
    protected PlayerEvent(Player p) { super(p); }
    public Player getEntity() { return (Player) super.getEntity(); }

    public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
        private final BlockState state;
        private float speed;
        /**
         * The original speed and position are not kept in this stub, unlike NeoForge's
         * getOriginalSpeed and getPosition.
         */
        public BreakSpeed(Player p, BlockState s, float original, BlockPos pos) {
            super(p);
            state = s;
            speed = original;
        }
        public BlockState getState() { return state; }
        public float getNewSpeed() { return speed; }
        public void setNewSpeed(float s) { speed = s; }
    }

    public static class HarvestCheck extends PlayerEvent {
        private final BlockState state;
        private boolean success;
        /**
         * Level and position are dropped in this stub; NeoForge exposes both.
         */
        public HarvestCheck(Player p, BlockState s, BlockGetter l, BlockPos pos, boolean ok) {
            super(p);
            state = s;
            success = ok;
        }
        public BlockState getTargetBlock() { return state; }
        public boolean canHarvest() { return success; }
        public void setCanHarvest(boolean s) { success = s; }
    }
}
