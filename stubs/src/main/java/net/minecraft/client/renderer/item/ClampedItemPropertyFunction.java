// Stand-in for Minecraft's ClampedItemPropertyFunction: a model property clamped to [0, 1].
package net.minecraft.client.renderer.item;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public interface ClampedItemPropertyFunction extends ItemPropertyFunction {
    default float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) { return Math.clamp(unclampedCall(stack, level, entity, seed), 0, 1); }
    float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
