// Stand-in for the skills mod's category config: definitions and skills; the other parts are not read.
package net.puffish.skillsmod.config;

import net.puffish.skillsmod.config.skill.*;
import net.puffish.skillsmod.json.JsonElementWrapper;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public class CategoryConfig {
    private final String id;
    private final SkillDefinitionsConfig definitions;
    private final SkillsConfig skills;

    private CategoryConfig(String id, SkillDefinitionsConfig definitions, SkillsConfig skills) {
        this.id = id;
        this.definitions = definitions;
        this.skills = skills;
    }

    public static Result<CategoryConfig, Error> parse(String id, int index, JsonElementWrapper generalElement, JsonElementWrapper definitionsElement,
                                                      JsonElementWrapper skillsElement, JsonElementWrapper connectionsElement, JsonElementWrapper experienceElement) {
        return definitionsElement.getAsObject()
                .andThen(SkillDefinitionsConfig::parse)
                .andThen(definitions -> skillsElement.getAsObject()
                        .andThen(skills -> SkillsConfig.parse(skills, definitions))
                        .andThen(skills -> Result.success(new CategoryConfig(id, definitions, skills))));
    }

    public String getId() { return id; }
    public SkillDefinitionsConfig getDefinitions() { return definitions; }
    public SkillsConfig getSkills() { return skills; }
}
