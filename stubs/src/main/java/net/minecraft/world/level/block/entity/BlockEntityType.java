// Stand-in for Minecraft's BlockEntityType: creates a block entity for the blocks it is valid for.
package net.minecraft.world.level.block.entity;
import com.mojang.datafixers.types.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import java.util.*;
public class BlockEntityType<T extends BlockEntity> {
    BlockEntitySupplier<? extends T> factory;
    Set<Block> blocks;
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> blocks, Type<?> dataType) { this.factory = factory; this.blocks = blocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public boolean isValid(BlockState state) { return blocks.contains(state.getBlock()); }
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) {
        /**
         * Set.of throws IllegalArgumentException on a block passed twice, while Minecraft's
         * builder copies into a set and drops duplicates.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> f, Block... b) { return new Builder<>(f, Set.of(b)); }
        public BlockEntityType<T> build(Type<?> dataType) { return new BlockEntityType<>(factory, blocks, dataType); }
    }
}
