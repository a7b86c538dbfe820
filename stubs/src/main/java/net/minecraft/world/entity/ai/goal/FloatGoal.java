// Stand-in for Minecraft's FloatGoal: swims up in liquid.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class FloatGoal extends Goal {
    private Mob mob;
    public FloatGoal(Mob m) {
        mob = m;
        setFlags(EnumSet.of(Flag.JUMP));
    }
    public boolean canUse() { return mob.isInWater() || mob.isInLava(); }
    /**
     * Minecraft's version jumps via the jump control instead.
     */
    public void tick() { mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.04, 0)); }
}
