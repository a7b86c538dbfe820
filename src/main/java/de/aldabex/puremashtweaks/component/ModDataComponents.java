package de.aldabex.puremashtweaks.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every component here is saved with the stack and synced to clients.
 */
public class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "puremashtweaks");

    /**
     * Set by an anvil with a rainbow singularity (ModAnvilEvents); turns names and textures rainbow.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> RAINBOW_INFUSED = DATA_COMPONENTS.registerComponentType("rainbow_infused",
            builder -> builder.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL));

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> SINGULARITY_LOCKED = DATA_COMPONENTS.registerComponentType("singularity_locked",
            builder -> builder.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL));

    /**
     * Energy stored in the Overloaded armor (ArmorEvents).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> OVERLOAD_ENERGY = DATA_COMPONENTS.registerComponentType("overload_energy",
            builder -> builder.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT));

    /**
     * The grid recorded on a memory card: a "GridItems" list of "Slot"/"Item" compounds.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> RECIPE_CARD_DATA = DATA_COMPONENTS.registerComponentType("recipe_card_data",
            builder -> builder.persistent(CompoundTag.CODEC).networkSynchronized(ByteBufCodecs.COMPOUND_TAG));

    /**
     * Id of a datapack singularity (SingularityReloadListener).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceLocation>> SINGULARITY_ID = DATA_COMPONENTS.registerComponentType("singularity_id",
            builder -> builder.persistent(ResourceLocation.CODEC).networkSynchronized(ResourceLocation.STREAM_CODEC));

    public static void register(IEventBus eventBus) {
        DATA_COMPONENTS.register(eventBus);
    }
}
