// Stand-in for the skills mod's data of a player in a category.
package net.puffish.skillsmod.server.data;

import java.util.*;

import net.puffish.skillsmod.config.CategoryConfig;

public class CategoryData {
    private final Set<String> unlockedSkills = new LinkedHashSet<>();
    private int pointsLeft;

    public void unlockSkill(String id) { unlockedSkills.add(id); }
    public Collection<String> getUnlockedSkills() { return unlockedSkills; }
    public int getPointsLeft() { return pointsLeft; }
    public void setPointsLeft(int pointsLeft, CategoryConfig category) { this.pointsLeft = pointsLeft; }
}
