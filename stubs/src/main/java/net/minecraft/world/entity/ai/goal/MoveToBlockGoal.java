// Stand-in for Minecraft's MoveToBlockGoal: walks to the nearest valid block.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class MoveToBlockGoal extends Goal {
    protected PathfinderMob mob;
    public final double speedModifier;
    protected int nextStartTick, tryTicks, verticalSearchStart;
    private int maxStayTicks, searchRange, verticalSearchRange;
    protected BlockPos blockPos = BlockPos.ZERO;
    private boolean reachedTarget;
    public MoveToBlockGoal(PathfinderMob m, double s, int r) { this(m, s, r, 1); }
    public MoveToBlockGoal(PathfinderMob m, double s, int r, int v) {
        mob = m;
        speedModifier = s;
        searchRange = r;
        verticalSearchRange = v;
        setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }
    public boolean canUse() {
        if (nextStartTick-- > 0) return false;
        // Minecraft passes this delay through reducedTickDelay, roughly halving it; here it stays
        // unscaled.
        nextStartTick = 200 + mob.getRandom().nextInt(200);
        return findNearestBlock();
    }
    public boolean canContinueToUse() { return tryTicks >= -maxStayTicks && tryTicks <= 1200 && isValidTarget(mob.level(), blockPos); }
    public void start() {
        moveMobToBlock();
        tryTicks = 0;
        maxStayTicks = mob.getRandom().nextInt(mob.getRandom().nextInt(1200) + 1200) + 1200;
    }
    protected void moveMobToBlock() { mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, speedModifier); }
    public double acceptedDistance() { return 1.0; }
    protected BlockPos getMoveToTarget() { return blockPos.above(); }
    public void tick() {
        BlockPos t = getMoveToTarget();
        reachedTarget = mob.distanceToSqr(t.getX() + 0.5, t.getY() + 0.5, t.getZ() + 0.5) < acceptedDistance() * acceptedDistance();
        if (reachedTarget) tryTicks--;
        else if (++tryTicks % 40 == 0) mob.getNavigation().moveTo(t.getX() + 0.5, t.getY(), t.getZ() + 0.5, speedModifier);
    }
    protected boolean isReachedTarget() { return reachedTarget; }
    protected boolean findNearestBlock() {
        BlockPos o = mob.blockPosition();
        for (int k = verticalSearchStart; k <= verticalSearchRange; k = k > 0 ? -k : 1 - k)
            for (int l = 0; l < searchRange; l++)
                for (int i = 0; i <= l; i = i > 0 ? -i : 1 - i)
                    for (int j = i < l && i > -l ? l : 0; j <= l; j = j > 0 ? -j : 1 - j) {
                        BlockPos p = o.offset(i, k - 1, j);
                        if (mob.isWithinRestriction(p) && isValidTarget(mob.level(), p)) {
                            blockPos = p;
                            return true;
                        }
                    }
        return false;
    }
    protected abstract boolean isValidTarget(LevelReader l, BlockPos p);
}
