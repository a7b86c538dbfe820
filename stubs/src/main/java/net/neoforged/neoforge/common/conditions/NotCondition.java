// Stand-in for NeoForge's NotCondition: negates another condition.
package net.neoforged.neoforge.common.conditions;
import com.mojang.serialization.*;
public record NotCondition(ICondition value) implements ICondition {
    public static final MapCodec<NotCondition> CODEC = ICondition.CODEC.fieldOf("value").xmap(NotCondition::new, NotCondition::value);
    public boolean test(IContext context) { return !value.test(context); }
    public MapCodec<? extends ICondition> codec() { return CODEC; }
}
