// Stand-in for Minecraft's ItemTagsProvider: item tags.
package net.minecraft.data.tags;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // blockTags is ignored here, unlike Minecraft, which copies block tags from it.
        super(output, Registries.ITEM, lookupProvider, i -> BuiltInRegistries.ITEM.getResourceKey(i).get(), modId, existingFileHelper);
    }
}
