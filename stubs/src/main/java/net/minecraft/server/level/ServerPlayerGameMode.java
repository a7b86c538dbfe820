// Stand-in for Minecraft's ServerPlayerGameMode: game mode sets abilities; clicks and block breaking post their events (items have no use of their own here).
package net.minecraft.server.level;
import net.minecraft.core.*;
import static net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
public class ServerPlayerGameMode {
    protected ServerPlayer player;
    private GameType mode = GameType.SURVIVAL;
    public ServerPlayerGameMode(ServerPlayer p) { player = p; }
    public GameType getGameModeForPlayer() { return mode; }
    public boolean changeGameModeForPlayer(GameType t) {
        if (t == mode) return false;
        mode = t;
        Abilities a = player.getAbilities();
        boolean c = t == GameType.CREATIVE, s = t == GameType.SPECTATOR;
        a.mayfly = a.invulnerable = c || s;
        a.instabuild = c;
        a.flying = s || c && a.flying;
        a.mayBuild = t != GameType.ADVENTURE && !s;
        return true;
    }
    public InteractionResult useItemOn(ServerPlayer p, Level l, ItemStack s, InteractionHand h, BlockHitResult hit) {
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, h, hit.getBlockPos(), hit)).isCanceled()) return InteractionResult.PASS;
        return p.isCrouching() && !(p.getMainHandItem().isEmpty() && p.getItemInHand(InteractionHand.OFF_HAND).isEmpty()) ? InteractionResult.PASS : l.getBlockState(hit.getBlockPos()).useWithoutItem(l, p, hit);
    }
    public InteractionResult useItem(ServerPlayer p, Level l, ItemStack s, InteractionHand h) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, h));
        return InteractionResult.PASS;
    }
    private int gameTicks, destroyStart;
    private BlockPos destroyPos;
    public void tick() { gameTicks++; }
    /**
     * maxBuildHeight and sequence are ignored and reach is not checked, whereas Minecraft rejects
     * positions that are too far or too high and acknowledges the sequence.
     */
    public void handleBlockBreakAction(BlockPos pos, ServerboundPlayerActionPacket.Action a, Direction face, int maxBuildHeight, int sequence) {
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.valueOf(a.name().split("_")[0]))).isCanceled()) return;
        BlockState s = player.level().getBlockState(pos);
        boolean start = a == START_DESTROY_BLOCK;
        if (start) { destroyStart = gameTicks; destroyPos = pos; }
        if (start && mode == GameType.CREATIVE || (start || a == STOP_DESTROY_BLOCK && pos.equals(destroyPos)) && !s.isAir()
                && s.getDestroyProgress(player, player.level(), pos) * (start ? 1 : gameTicks - destroyStart + 1) >= (start ? 1 : 0.7F)) destroyBlock(pos);
    }
    public boolean destroyBlock(BlockPos pos) {
        Level l = player.level();
        BlockState s = l.getBlockState(pos);
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(l, pos, s, player)).isCanceled()) return false;
        // Drops come from Level.destroyBlock, whereas Minecraft drops through the block's
        // playerDestroy with the held tool and wears that tool.
        l.destroyBlock(pos, mode != GameType.CREATIVE && s.canHarvestBlock(l, pos, player));
        return true;
    }
}
