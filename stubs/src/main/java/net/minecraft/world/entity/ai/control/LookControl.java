// Stand-in for Minecraft's LookControl: turns the head to a point.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
public class LookControl {
    protected Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected int lookAtCooldown;
    public LookControl(Mob m) { mob = m; }
    /**
     * dy and dp are ignored and tick snaps the head at once; Minecraft turns it gradually within
     * those limits.
     */
    public void setLookAt(Entity e, float dy, float dp) { setLookAt(e.getX(), e.getEyeY(), e.getZ()); }
    public void setLookAt(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        lookAtCooldown = 2;
    }
    public void tick() {
        if (lookAtCooldown-- <= 0) return;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.getZ();
        mob.setYHeadRot((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90));
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz))));
    }
}
