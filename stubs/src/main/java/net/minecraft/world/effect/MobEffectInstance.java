// Stand-in for Minecraft's MobEffectInstance: an effect with duration and amplifier.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
public class MobEffectInstance {
    private Holder<MobEffect> effect;
    private int duration, amplifier;
    public MobEffectInstance(Holder<MobEffect> e, int d, int a) {
        effect = e;
        duration = d;
        amplifier = a;
    }
    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean tick(LivingEntity e) {
        MobEffect m = effect.value();
        // A duration of -1 ends at once here, whereas Minecraft treats it as infinite.
        return duration > 0 && !(m.shouldApplyEffectTickThisTick(duration, amplifier) && !m.applyEffectTick(e, amplifier)) && --duration > 0;
    }
}
