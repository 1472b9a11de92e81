// Stand-in for the skills mod's client view of a skill.
package net.puffish.skillsmod.client.data;

import net.puffish.skillsmod.skill.SkillState;

public record ClientSkillData(String id, String definitionId, SkillState state) {
    public String getId() { return id; }
    public String getDefinitionId() { return definitionId; }
    public SkillState getState() { return state; }
}
