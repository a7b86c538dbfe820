// Stand-in for Minecraft's MobEffect: a status effect.
package net.minecraft.world.effect;
import net.minecraft.world.entity.*;
public class MobEffect {
    protected MobEffect(MobEffectCategory c, int color) { }
    public boolean applyEffectTick(LivingEntity e, int a) { return true; }
    public boolean shouldApplyEffectTickThisTick(int d, int a) { return false; }
}
