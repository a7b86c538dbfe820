// Stand-in for Minecraft's LookAtPlayerGoal: looks at a nearby entity.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class LookAtPlayerGoal extends Goal {
    protected Mob mob;
    protected Entity lookAt;
    protected float lookDistance, probability;
    private int lookTime;
    protected Class<? extends LivingEntity> lookAtType;
    public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> t, float d) { this(m, t, d, 0.02f); }
    public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> t, float d, float p) {
        mob = m;
        lookAtType = t;
        lookDistance = d;
        probability = p;
        setFlags(EnumSet.of(Flag.LOOK));
    }
    /**
     * Ignores the mob's target here; Minecraft looks at the target first when one is set.
     */
    public boolean canUse() {
        if (mob.getRandom().nextFloat() >= probability) return false;
        lookAt = mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(lookDistance)).stream()
                .filter(e -> e != mob && !(e instanceof Player p && p.isSpectator())).min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return lookAt != null;
    }
    public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
    public void start() { lookTime = 40 + mob.getRandom().nextInt(40); }
    public void stop() { lookAt = null; }
    public void tick() {
        mob.getLookControl().setLookAt(lookAt.getX(), lookAt.getEyeY(), lookAt.getZ());
        lookTime--;
    }
}
