// Stand-in for the skills mod's skills of one category, by id.
package net.puffish.skillsmod.config.skill;

import java.util.*;

import net.puffish.skillsmod.json.JsonObjectWrapper;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public record SkillsConfig(Map<String, SkillConfig> skills) {
    public static Result<SkillsConfig, Error> parse(JsonObjectWrapper rootObject, SkillDefinitionsConfig definitions) {
        return rootObject.parseEach((id, skill) -> SkillConfig.parse(id, skill, definitions)).andThen(skills -> Result.success(new SkillsConfig(skills)));
    }

    public SkillConfig get(String id) { return skills.get(id); }
    public Collection<SkillConfig> getAll() { return skills.values(); }
}
