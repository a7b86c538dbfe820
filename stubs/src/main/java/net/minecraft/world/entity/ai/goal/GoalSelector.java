// Stand-in for Minecraft's GoalSelector: runs goals by priority and flags.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import java.util.function.*;
public class GoalSelector {
    private Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);
    private Set<WrappedGoal> goals = new LinkedHashSet<>();
    public void addGoal(int p, Goal g) { goals.add(new WrappedGoal(p, g)); }
    public void removeGoal(Goal g) { removeAllGoals(x -> x == g); }
    public void removeAllGoals(Predicate<Goal> f) {
        goals.removeIf(w -> {
            if (f.test(w.getGoal())) w.stop();
            return f.test(w.getGoal());
        });
    }
    /**
     * Unlike Minecraft, goals are never stopped or blocked for disabled control flags.
     */
    public void tick() {
        for (WrappedGoal w : List.copyOf(goals)) if (w.isRunning() && !w.canContinueToUse()) w.stop();
        locks.values().removeIf(w -> !w.isRunning());
        for (WrappedGoal w : List.copyOf(goals)) {
            if (!w.isRunning() && goals.contains(w)
                    && w.getFlags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).canBeReplacedBy(w)) && w.canUse()) {
                for (Goal.Flag f : w.getFlags()) {
                    if (locks.containsKey(f)) locks.get(f).stop();
                    locks.put(f, w);
                }
                w.start();
            }
        }
        for (WrappedGoal w : List.copyOf(goals)) if (w.isRunning()) w.tick();
    }
    public Set<WrappedGoal> getAvailableGoals() { return goals; }
}
