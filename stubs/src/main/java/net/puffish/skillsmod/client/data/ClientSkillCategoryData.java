// Stand-in for the skills mod's client view of a category.
package net.puffish.skillsmod.client.data;

import java.util.Map;

public class ClientSkillCategoryData {
    private final String id;
    private final Map<String, ClientSkillData> skills;
    private int pointsLeft;

    public ClientSkillCategoryData(String id, Map<String, ClientSkillData> skills, int pointsLeft) {
        this.id = id;
        this.skills = skills;
        this.pointsLeft = pointsLeft;
    }

    public String getId() { return id; }
    public Map<String, ClientSkillData> getSkills() { return skills; }
    public int getPointsLeft() { return pointsLeft; }
    public void setPointsLeft(int pointsLeft) { this.pointsLeft = pointsLeft; }
}
