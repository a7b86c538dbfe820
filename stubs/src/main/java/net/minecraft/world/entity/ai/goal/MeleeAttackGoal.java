// Stand-in for Minecraft's MeleeAttackGoal: chases and hits the target.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
    protected PathfinderMob mob;
    private double speed;
    private boolean follow;
    private int recalc, cooldown;
    public MeleeAttackGoal(PathfinderMob m, double s, boolean f) {
        mob = m;
        speed = s;
        follow = f;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    /**
     * Needs only a living target here; Minecraft's goal also needs a path to it or the target in
     * reach.
     */
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget();
        return t != null && t.isAlive() && mob.canAttack(t) && (follow || !mob.getNavigation().isDone() || mob.isWithinMeleeAttackRange(t));
    }
    public void start() {
        mob.getNavigation().moveTo(mob.getTarget(), speed);
        recalc = cooldown = 0;
    }
    public void stop() { mob.getNavigation().stop(); }
    public void tick() {
        LivingEntity t = mob.getTarget();
        if (t == null) return;
        mob.getLookControl().setLookAt(t, 30, 30);
        if (--recalc <= 0) {
            recalc = 4 + mob.getRandom().nextInt(7);
            mob.getNavigation().moveTo(t, speed);
        }
        cooldown = Math.max(cooldown - 1, 0);
        checkAndPerformAttack(t);
    }
    protected void checkAndPerformAttack(LivingEntity t) {
        if (cooldown <= 0 && mob.isWithinMeleeAttackRange(t)) {
            cooldown = 20;
            mob.swing(InteractionHand.MAIN_HAND);
            mob.doHurtTarget(t);
        }
    }
}
