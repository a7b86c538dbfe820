// Stand-in for NeoForge's BlockEvent: block events (breaking).
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;
    protected BlockEvent(LevelAccessor l, BlockPos p, BlockState s) {
        level = l;
        pos = p;
        state = s;
    }
    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }

    public static class BreakEvent extends BlockEvent implements ICancellableEvent {
        private final Player player;
        public BreakEvent(Level l, BlockPos pos, BlockState s, Player p) {
            super(l, pos, s);
            player = p;
        }
        public Player getPlayer() { return player; }
    }
}
