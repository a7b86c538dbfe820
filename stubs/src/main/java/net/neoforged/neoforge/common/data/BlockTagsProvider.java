// Stand-in for NeoForge's BlockTagsProvider: block tags.
package net.neoforged.neoforge.common.data;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.data.tags.*;
import net.minecraft.world.level.block.*;
public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.BLOCK, lookupProvider, b -> BuiltInRegistries.BLOCK.getResourceKey(b).get(), modId, existingFileHelper);
    }
}
