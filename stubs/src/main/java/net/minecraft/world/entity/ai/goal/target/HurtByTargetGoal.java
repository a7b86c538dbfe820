// Stand-in for Minecraft's HurtByTargetGoal: targets whoever hurt the mob.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
    private Class<?>[] ignore, ignoreAlert = {};
    private boolean alert;
    private int timestamp;
    public HurtByTargetGoal(PathfinderMob m, Class<?>... i) {
        super(m, true);
        ignore = i;
        setFlags(EnumSet.of(Flag.TARGET));
    }
    public boolean canUse() {
        LivingEntity a = mob.getLastHurtByMob();
        return mob.getLastHurtByMobTimestamp() != timestamp && a != null && Arrays.stream(ignore).noneMatch(c -> c.isInstance(a)) && mob.canAttack(a);
    }
    public HurtByTargetGoal setAlertOthers(Class<?>... r) {
        alert = true;
        ignoreAlert = r;
        return this;
    }
    public void start() {
        mob.setTarget(targetMob = mob.getLastHurtByMob());
        timestamp = mob.getLastHurtByMobTimestamp();
        if (alert) alertOthers();
    }
    protected void alertOthers() {
        // Grows the mob's box by the follow range on every axis, while Minecraft's goal limits the
        // vertical reach to 10 blocks.
        for (Mob o : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(getFollowDistance())))
            if (o != mob && o.getTarget() == null && Arrays.stream(ignoreAlert).noneMatch(c -> c == o.getClass())) o.setTarget(targetMob);
    }
}
