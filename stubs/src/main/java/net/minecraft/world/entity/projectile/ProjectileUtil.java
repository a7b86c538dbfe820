// Stand-in for Minecraft's ProjectileUtil: makes mob arrows.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public final class ProjectileUtil {
    public static AbstractArrow getMobArrow(LivingEntity s, ItemStack a, float v, ItemStack w) {
        // Always plain Arrow; Minecraft lets ammo choose.
        AbstractArrow p = new Arrow(s.level(), s, a, w);
        p.setBaseDamage(v * 2.0 + s.getRandom().nextFloat() * 0.5 + 0.22);
        return p;
    }
}
