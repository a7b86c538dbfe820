// Stand-in for Minecraft's RangedAttackGoal: keeps the target in range and fires at it on an interval.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob ranged;
    private final double speed;
    private final int interval;
    private final float radius;
    private int attackTime = -1;
    public RangedAttackGoal(RangedAttackMob m, double s, int i, float r) {
        if (!(m instanceof Mob)) throw new IllegalArgumentException("RangedAttackGoal needs a Mob");
        mob = (Mob) m;
        ranged = m;
        speed = s;
        interval = i;
        radius = r;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public boolean canContinueToUse() { return canUse() || !mob.getNavigation().isDone(); }
    public void stop() { attackTime = -1; }
    public void tick() {
        LivingEntity t = mob.getTarget();
        if (t == null) return;
        double d = mob.distanceToSqr(t);
        if (d <= radius * radius) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(t, speed);
        mob.getLookControl().setLookAt(t, 30, 30);
        // Fires when the countdown reaches zero without checking line of sight, while Minecraft's
        // goal also needs the mob to see the target.
        if (--attackTime == 0) {
            ranged.performRangedAttack(t, Math.clamp((float) Math.sqrt(d) / radius, 0.1f, 1f));
            attackTime = interval;
        } else if (attackTime < 0) attackTime = interval;
    }
}
