package top.alex3236.cypress.mixin;

import net.puffish.skillsmod.config.skill.SkillConfig;
import net.puffish.skillsmod.config.skill.SkillDefinitionsConfig;
import net.puffish.skillsmod.json.JsonObjectWrapper;
import net.puffish.skillsmod.utils.Result;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.alex3236.cypress.SkillsAddition;

@Mixin(SkillConfig.class)
public abstract class SkillConfigMixin {

    /**
     * At the start of each skill parse, stores the skill id against its "definition" string. If
     * that field is missing or not a string, nothing is stored and the parse reports it.
     */
    @Inject(
            method = "parse(Ljava/lang/String;Lnet/puffish/skillsmod/json/JsonObjectWrapper;Lnet/puffish/skillsmod/config/skill/SkillDefinitionsConfig;)Lnet/puffish/skillsmod/utils/Result;",
            at = @At("HEAD"),
            remap = false
    )
    private static void onSkillParse(
            String id,
            JsonObjectWrapper rootObject,
            SkillDefinitionsConfig definitions,
            CallbackInfoReturnable<Result<SkillConfig, net.puffish.skillsmod.utils.error.Error>> cir) {
        if (rootObject.get("definition").getSuccess().filter(d -> d.getJson().isJsonPrimitive()).isEmpty()) return;
        // The value is the bare definition id, with no category prefix.
        String def = rootObject.get("definition").getSuccess().get().getJson().getAsString();
        SkillsAddition.LOGGER.info("SKILL_" + id + def);



        SkillsAddition.skills.put(id, def);
    }
}
