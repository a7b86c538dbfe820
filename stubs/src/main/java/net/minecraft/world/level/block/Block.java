// Stand-in for Minecraft's Block: declares its properties, owns its states and stands for its block item.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import java.util.*;
public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    protected StateDefinition<Block, BlockState> stateDefinition;
    Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    Set<TagKey<Block>> tags = new HashSet<>();
    BlockState defaultState;
    public Block(Properties p) {
        super(p);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(b);
        Map<Property<?>, Comparable<?>> v = new LinkedHashMap<>();
        for (Property<?> q : b.properties) v.put(q, q.getPossibleValues().iterator().next());
        defaultState = standInState(v);
        stateDefinition = new StateDefinition<>(defaultState);
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { }
    protected void registerDefaultState(BlockState s) { defaultState = s; }
    public BlockState defaultBlockState() { return defaultState; }
    /**
     * States are created lazily per value map and cached, so each combination maps to one
     * instance; Minecraft instead builds every combination when the block is constructed.
     */
    public BlockState standInState(Map<Property<?>, Comparable<?>> v) { return states.computeIfAbsent(Map.copyOf(v), k -> new BlockState(this, k)); }
    public Set<TagKey<Block>> standInTags() { return tags; }
    public Item asItem() { return Item.byBlock(this); }
    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
    public MutableComponent getName() { return Component.translatable(getDescriptionId()); }
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
