// Stand-in for Minecraft's PathNavigation: moves the mob straight to its target.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
public abstract class PathNavigation {
    protected Mob mob;
    protected Level level;
    private Vec3 target;
    private Entity targetEntity;
    protected double speedModifier;
    public PathNavigation(Mob m, Level l) {
        mob = m;
        level = l;
    }
    /**
     * Always returns true, and tick later slides the mob straight at the point through blocks,
     * while Minecraft builds a path and returns false when none exists.
     */
    public boolean moveTo(double x, double y, double z, double s) {
        target = new Vec3(x, y, z);
        targetEntity = null;
        speedModifier = s;
        return true;
    }
    public boolean moveTo(Entity e, double s) {
        moveTo(e.getX(), e.getY(), e.getZ(), s);
        targetEntity = e;
        return true;
    }
    public Path getPath() { return null; }
    public boolean isDone() { return target == null; }
    public void stop() { target = null; }
    public void setCanFloat(boolean b) { }
    public void tick() {
        if (target == null) return;
        if (targetEntity != null) target = targetEntity.position();
        Vec3 o = target.subtract(mob.position());
        double d = o.length(), s = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        if (d <= Math.max(s, 0.1)) {
            mob.setPos(target.x, target.y, target.z);
            stop();
            return;
        }
        Vec3 n = mob.position().add(o.scale(s / d));
        mob.setPos(n.x, n.y, n.z);
        float y = (float) (Math.toDegrees(Math.atan2(o.z, o.x)) - 90.0);
        mob.setYRot(y);
        mob.setYHeadRot(y);
    }
}
