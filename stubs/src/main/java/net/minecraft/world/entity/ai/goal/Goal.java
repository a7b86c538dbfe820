// Stand-in for Minecraft's Goal: one behaviour run by a GoalSelector.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public boolean isInterruptable() { return true; }
    public void start() { }
    public void stop() { }
    public void tick() { }
    public void setFlags(EnumSet<Flag> f) { flags = EnumSet.copyOf(f); }
    public EnumSet<Flag> getFlags() { return flags; }
    protected int adjustedTickDelay(int t) { return t; }
    /**
     * Returns t unchanged; Minecraft halves it, rounding up.
     */
    protected static int reducedTickDelay(int t) { return t; }
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
