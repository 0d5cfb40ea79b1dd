// Stand-in for the host's net.minecraft.world.entity.ai.goal.GoalSelector (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Goals by priority (lower first); a goal starts when it can be used and stops when it can no longer continue. */
public class GoalSelector {
    private record Prioritized(int priority, Goal goal) {}

    private final List<Prioritized> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Prioritized(priority, goal));
        goals.sort(Comparator.comparingInt(Prioritized::priority));
    }

    public void m_25373_() {
        for (Prioritized entry : goals) {
            Goal goal = entry.goal();
            if (running.contains(goal)) {
                if (!goal.m_8045_()) {
                    goal.m_8041_();
                    running.remove(goal);
                    continue;
                }
            } else if (goal.m_8036_()) {
                goal.m_8056_();
                running.add(goal);
            }
            if (running.contains(goal)) goal.m_8037_();
        }
    }
}
