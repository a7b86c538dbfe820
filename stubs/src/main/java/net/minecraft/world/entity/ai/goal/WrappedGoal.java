// Stand-in for Minecraft's WrappedGoal: a goal with priority and running state.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
/**
 * Unlike Minecraft's, equality is identity, not the wrapped goal's, so re-adding a goal duplicates
 * it.
 */
public class WrappedGoal extends Goal {
    private Goal goal;
    private int priority;
    private boolean running;
    public WrappedGoal(int p, Goal g) {
        priority = p;
        goal = g;
    }
    public boolean canBeReplacedBy(WrappedGoal o) { return isInterruptable() && o.priority < priority; }
    public boolean canUse() { return goal.canUse(); }
    public boolean canContinueToUse() { return goal.canContinueToUse(); }
    public boolean isInterruptable() { return goal.isInterruptable(); }
    public void start() {
        if (!running) goal.start();
        running = true;
    }
    public void stop() {
        if (running) goal.stop();
        running = false;
    }
    public void tick() { goal.tick(); }
    public EnumSet<Flag> getFlags() { return goal.getFlags(); }
    public boolean isRunning() { return running; }
    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
}
