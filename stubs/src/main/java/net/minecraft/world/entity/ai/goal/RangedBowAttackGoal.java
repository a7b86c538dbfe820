// Stand-in for Minecraft's RangedBowAttackGoal: draws the bow and shoots.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
public class RangedBowAttackGoal<T extends Mob & RangedAttackMob> extends Goal {
    private T mob;
    private double speed;
    private int interval, attackTime = -1;
    private float radiusSqr;
    public RangedBowAttackGoal(T m, double s, int i, float r) {
        mob = m;
        speed = s;
        interval = i;
        radiusSqr = r * r;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    protected boolean isHoldingBow() { return mob.getMainHandItem().getItem() instanceof BowItem; }
    public boolean canUse() { return mob.getTarget() != null && isHoldingBow(); }
    public boolean canContinueToUse() { return (canUse() || !mob.getNavigation().isDone()) && isHoldingBow(); }
    public void stop() {
        attackTime = -1;
        mob.stopUsingItem();
    }
    public void tick() {
        LivingEntity t = mob.getTarget();
        if (t == null) return;
        if (mob.distanceToSqr(t) <= radiusSqr) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(t, speed);
        mob.getLookControl().setLookAt(t, 30, 30);
        if (!mob.isUsingItem()) {
            if (--attackTime <= 0) mob.startUsingItem(InteractionHand.MAIN_HAND);
        } else if (mob.getTicksUsingItem() >= 20) {
            float p = mob.getTicksUsingItem() / 20f;
            mob.stopUsingItem();
            mob.performRangedAttack(t, Math.min((p * p + p * 2) / 3, 1));
            attackTime = interval;
        }
    }
}
