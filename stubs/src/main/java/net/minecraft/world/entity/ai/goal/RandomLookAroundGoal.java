// Stand-in for Minecraft's RandomLookAroundGoal: looks in a random direction.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class RandomLookAroundGoal extends Goal {
    private Mob mob;
    private double relX, relZ;
    private int lookTime;
    public RandomLookAroundGoal(Mob m) {
        mob = m;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    public boolean canUse() { return mob.getRandom().nextFloat() < 0.02f; }
    public boolean canContinueToUse() { return lookTime >= 0; }
    public void start() {
        double a = Math.PI * 2 * mob.getRandom().nextFloat();
        relX = Math.cos(a);
        relZ = Math.sin(a);
        lookTime = 20 + mob.getRandom().nextInt(20);
    }
    public void tick() {
        lookTime--;
        mob.getLookControl().setLookAt(mob.getX() + relX, mob.getEyeY(), mob.getZ() + relZ);
    }
}
