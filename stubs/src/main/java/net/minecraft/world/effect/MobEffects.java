// Stand-in for Minecraft's MobEffects: vanilla effects.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public class MobEffects {
    public static final Holder<MobEffect> REGENERATION = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,
            ResourceLocation.withDefaultNamespace("regeneration"),
            new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB) {
                public boolean applyEffectTick(LivingEntity e, int a) {
                    // Heals without the below-max-health check vanilla makes first.
                    e.heal(1);
                    return true;
                }
                public boolean shouldApplyEffectTickThisTick(int d, int a) { return 50 >> a <= 0 || d % (50 >> a) == 0; }
            });
}
