// Stand-in for Minecraft's TargetGoal: keeps a valid target in range.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
public abstract class TargetGoal extends Goal {
    protected Mob mob;
    protected boolean mustSee;
    protected LivingEntity targetMob;
    public TargetGoal(Mob m, boolean s) {
        mob = m;
        mustSee = s;
    }
    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    /**
     * Ignores mustSee, while Minecraft drops a target that stays unseen too long.
     */
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget() != null ? mob.getTarget() : targetMob;
        if (t == null || !mob.canAttack(t) || mob.distanceToSqr(t) > getFollowDistance() * getFollowDistance()) return false;
        mob.setTarget(t);
        return true;
    }
    public void stop() {
        mob.setTarget(null);
        targetMob = null;
    }
}
