// Stand-in for NeoForge's PlayerInteractEvent: clicks.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    private final BlockPos pos;
    protected PlayerInteractEvent(Player p, InteractionHand h, BlockPos b) {
        super(p);
        hand = h;
        pos = b;
    }
    public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return getEntity().level(); }

    public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
        public RightClickItem(Player p, InteractionHand h) { super(p, h, p.blockPosition()); }
    }

    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        /**
         * The hit result is dropped in this stub; NeoForge exposes it through getHitVec.
         */
        public RightClickBlock(Player p, InteractionHand h, BlockPos b, BlockHitResult hit) { super(p, h, b); }
    }

    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        /**
         * Face and action are dropped in this stub, unlike NeoForge's getFace and getAction.
         */
        public LeftClickBlock(Player p, BlockPos b, Direction d, Action a) { super(p, InteractionHand.MAIN_HAND, b); }

        public enum Action { START, STOP, ABORT, CLIENT_HOLD }
    }
}
