// Stand-in for the skills mod's definitions of one category, by id.
package net.puffish.skillsmod.config.skill;

import java.util.Map;

import net.puffish.skillsmod.json.JsonObjectWrapper;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public record SkillDefinitionsConfig(Map<String, SkillDefinitionConfig> definitions) {
    public static Result<SkillDefinitionsConfig, Error> parse(JsonObjectWrapper rootObject) {
        return rootObject.parseEach(SkillDefinitionConfig::parse).andThen(definitions -> Result.success(new SkillDefinitionsConfig(definitions)));
    }

    public SkillDefinitionConfig get(String id) { return definitions.get(id); }
}
