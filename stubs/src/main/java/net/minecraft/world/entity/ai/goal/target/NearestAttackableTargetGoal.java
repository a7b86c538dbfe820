// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest matching entity.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected Class<T> targetType;
    protected int randomInterval;
    protected LivingEntity target;
    private Predicate<LivingEntity> selector;
    /**
     * The reach flag is ignored and the search never checks sight, while Minecraft's goal applies
     * both flags when they are true.
     */
    public NearestAttackableTargetGoal(Mob m, Class<T> t, int r, boolean s, boolean reach, Predicate<LivingEntity> p) {
        super(m, s);
        targetType = t;
        randomInterval = r;
        selector = p;
        setFlags(EnumSet.of(Flag.TARGET));
    }
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
        findTarget();
        return target != null;
    }
    protected void findTarget() {
        double d = getFollowDistance();
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(d)).stream()
                .filter(e -> e != mob && mob.canAttack(e) && (selector == null || selector.test(e)) && mob.distanceToSqr(e) <= d * d)
                .min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    }
    public void start() { mob.setTarget(target); }
}
