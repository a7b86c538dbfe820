// Stand-in for Minecraft's BlockState: a block with property values; states are shared per block.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import java.util.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
public class BlockState {
    Block block;
    Map<Property<?>, Comparable<?>> values;
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    public boolean is(Block b) { return block == b; }
    public boolean is(TagKey<Block> tag) { return block.standInTags().contains(tag) || net.minecraft.core.registries.BuiltInRegistries.BLOCK.wrapAsHolder(block).is(tag); }
    public InteractionResult useWithoutItem(Level l, Player p, BlockHitResult h) { return block.useWithoutItem(this, l, h.getBlockPos(), p, h); }
    public boolean isAir() { return block == Blocks.AIR; }
    public float getDestroyProgress(Player p, BlockGetter l, BlockPos pos) {
        float f = block.properties().destroyTime;
        return f == -1 ? 0 : p.getDigSpeed(this, pos) / f / (canHarvestBlock(l, pos, p) ? 30 : 100);
    }
    public boolean canHarvestBlock(BlockGetter l, BlockPos pos, Player p) { return NeoForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(p, this, l, pos, p.hasCorrectToolForDrops(this))).canHarvest(); }
    public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        if (!hasProperty(p)) throw new IllegalArgumentException("No property " + p + " in " + block);
        return p.getValueClass().cast(values.get(p));
    }
    /**
     * Only checks that the property exists and stores any value, while Minecraft throws
     * IllegalArgumentException for a value outside the property's allowed values.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
        getValue(p);
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, v);
        return block.standInState(m);
    }
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
