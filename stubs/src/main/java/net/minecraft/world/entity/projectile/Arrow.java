// Stand-in for Minecraft's Arrow: the plain arrow.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> t, Level l) { super(t, l); }
    public Arrow(Level l, LivingEntity o, ItemStack p, ItemStack w) { super(EntityType.ARROW, o, l, p, w); }
}
