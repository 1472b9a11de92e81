/*
 * Builds the lock maps from skill definitions. After the skills mod parses a definition, each
 * cypress reward in its rewards array adds that definition to itemLock, craftLock or attackLock
 * under every name in the reward's items list. The added ClassedDefinition takes its id from
 * currentCategory and the definition id, and its title from the parsed config. checkRequirements
 * later matches that id against a player's unlocked ids.
 */
package top.alex3236.cypress.mixin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import net.puffish.skillsmod.config.skill.SkillDefinitionConfig;
import net.puffish.skillsmod.json.JsonObjectWrapper;
import net.puffish.skillsmod.utils.Result;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.alex3236.cypress.ClassedDefinition;
import top.alex3236.cypress.SkillsAddition;

@Mixin(SkillDefinitionConfig.class)
public class SkillDefinitionMixin {


    @Unique
    private static void skillsAddition$updateLockMap(Map<String, ArrayList<ClassedDefinition>> map, ArrayList<String> names, ClassedDefinition def) {
        for (String name : names) {
            if (!map.containsKey(name)) {
                map.put(name, new ArrayList<>());
            }
            if (!map.get(name).contains(def)) {
                map.get(name).add(def);
            }
            SkillsAddition.LOGGER.info(map.toString());
        }
    }

    /**
     * Hooked at RETURN because the title is read from the parsed result. A failed parse registers
     * nothing.
     */
    @Inject(
            at = @At("RETURN"),
            remap = false,
            method = "parse(Ljava/lang/String;Lnet/puffish/skillsmod/json/JsonObjectWrapper;)Lnet/puffish/skillsmod/utils/Result;"
    )
    private static void parse(
            String id,
            JsonObjectWrapper rootObject,
            CallbackInfoReturnable<Result<SkillDefinitionConfig, net.puffish.skillsmod.utils.error.Error>> cir) {

        SkillsAddition.LOGGER.info("PARSING" + rootObject);
        if (cir.getReturnValue().getSuccess().isEmpty()) return;
        // A definition without a readable rewards array adds nothing.
        rootObject.getArray("rewards")
                .getSuccess().ifPresent( rewards -> {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<String>>(){}.getType();

                    for (JsonElement j : rewards.getJson()) {

                        // Each reward must be a JSON object with a type and an object-valued data,
                        // even for reward types ignored below, because both are read before the
                        // switch; otherwise Gson throws.
                        JsonObject o = j.getAsJsonObject();
                        SkillsAddition.LOGGER.info(o.get("type").getAsString());


                        String rewardType = o.get("type").getAsString();
                        JsonObject data = o.get("data").getAsJsonObject();


                        switch (rewardType) {

                            
                            case "cypress:allow_use" -> {

                                // items is read as a list of registry name strings, the same
                                // strings that getRequirements looks up.
                                ArrayList<String> items = gson.fromJson(data.get("items"), type);
                                SkillsAddition.LOGGER.info("ALLOW_ITEM" + items);
                                // For example, in category combat, definition sword with items
                                // [minecraft:stick] adds combat:sword to itemLock under
                                // minecraft:stick, so canUseItem on a stick passes once
                                // combat:sword is unlocked.
                                skillsAddition$updateLockMap(SkillsAddition.itemLock, items, new ClassedDefinition(SkillsAddition.currentCategory + ":" + id, cir.getReturnValue().getSuccess().get().getTitle()));

                            }
                            case "cypress:allow_craft" -> {

                                ArrayList<String> items = gson.fromJson(data.get("items"), type);
                                skillsAddition$updateLockMap(SkillsAddition.craftLock, items, new ClassedDefinition(SkillsAddition.currentCategory + ":" + id, cir.getReturnValue().getSuccess().get().getTitle()));

                            }
                            case "cypress:allow_attack" -> {

                                ArrayList<String> items = gson.fromJson(data.get("items"), type);
                                skillsAddition$updateLockMap(SkillsAddition.attackLock, items, new ClassedDefinition(SkillsAddition.currentCategory + ":" + id, cir.getReturnValue().getSuccess().get().getTitle()));

                            }
                            // Any other reward type leaves the lock maps unchanged.
                            default -> {
                            }

                        }
                    }

                });







    }
}
