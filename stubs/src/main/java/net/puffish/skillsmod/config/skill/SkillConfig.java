// Stand-in for the skills mod's skill config.
package net.puffish.skillsmod.config.skill;

import net.puffish.skillsmod.json.JsonObjectWrapper;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public class SkillConfig {
    private final String id;
    private final String definitionId;

    private SkillConfig(String id, String definitionId) {
        this.id = id;
        this.definitionId = definitionId;
    }

    public static Result<SkillConfig, Error> parse(String id, JsonObjectWrapper rootObject, SkillDefinitionsConfig definitions) {
        return rootObject.get("definition").andThen(element -> {
            String definitionId = element.getJson().getAsString();
            return definitions.get(definitionId) == null
                    ? Result.failure(new Error("Skill " + id + " has an unknown definition " + definitionId))
                    : Result.success(new SkillConfig(id, definitionId));
        });
    }

    public String getId() { return id; }
    public String getDefinitionId() { return definitionId; }
}
