// Stand-in for NeoForge's ICondition: a data load condition.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;
import net.neoforged.neoforge.registries.*;
public interface ICondition {
    Codec<ICondition> CODEC = NeoForgeRegistries.CONDITION_SERIALIZERS.byNameCodec().dispatch(ICondition::codec, Function.identity());
    boolean test(IContext context);
    MapCodec<? extends ICondition> codec();
    static JsonElement toJson(ICondition condition) { return CODEC.encodeStart(JsonOps.INSTANCE, condition).result().orElseThrow(); }
    interface IContext { IContext EMPTY = new IContext() { }; }
}
