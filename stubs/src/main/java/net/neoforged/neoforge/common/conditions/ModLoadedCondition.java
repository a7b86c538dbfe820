// Stand-in for NeoForge's ModLoadedCondition: mod loaded.
package net.neoforged.neoforge.common.conditions;
import com.mojang.serialization.*;
import net.neoforged.fml.*;
public record ModLoadedCondition(String modid) implements ICondition {
    public static final MapCodec<ModLoadedCondition> CODEC = Codec.STRING.fieldOf("modid").xmap(ModLoadedCondition::new, ModLoadedCondition::modid);
    public boolean test(IContext context) { return ModList.get().isLoaded(modid); }
    public MapCodec<? extends ICondition> codec() { return CODEC; }
}
