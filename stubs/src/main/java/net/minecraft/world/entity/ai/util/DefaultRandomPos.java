// Stand-in for Minecraft's DefaultRandomPos: a random point toward a position.
package net.minecraft.world.entity.ai.util;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class DefaultRandomPos {
    /**
     * Never returns null here, while Minecraft's can.
     */
    public static Vec3 getPosTowards(PathfinderMob m, int r, int y, Vec3 t, double a) {
        double g = Math.atan2(t.z - m.getZ(), t.x - m.getX()) + (m.getRandom().nextFloat() * 2 - 1) * a, d = Math.sqrt(m.getRandom().nextFloat()) * r;
        return new Vec3(Math.floor(m.getX() + Math.cos(g) * d) + 0.5, m.getY(), Math.floor(m.getZ() + Math.sin(g) * d) + 0.5);
    }
}
