/*
 * Records the id of each category as the skills mod starts parsing it, so that
 * SkillDefinitionMixin can prefix definition ids with it.
 */
package top.alex3236.cypress.mixin;

import net.puffish.skillsmod.config.CategoryConfig;
import net.puffish.skillsmod.json.JsonElementWrapper;
import net.puffish.skillsmod.utils.Result;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.alex3236.cypress.SkillsAddition;

@Mixin(CategoryConfig.class)
public class CategoryConfigMixin {


    /**
     * Runs at HEAD, before the category's definitions are read, and the value holds until the next
     * category parse overwrites it. remap = false because the target is the skills mod's method,
     * not a game one.
     */
    @Inject(method = "parse", at = @At("HEAD"), remap = false)
    private static void onCategoryParse(
            String id,
            int index,
            JsonElementWrapper generalElement,
            JsonElementWrapper definitionsElement,
            JsonElementWrapper skillsElement,
            JsonElementWrapper connectionsElement,
            JsonElementWrapper experienceElement,
            CallbackInfoReturnable<Result<CategoryConfig, net.puffish.skillsmod.utils.error.Error>> cir) {

        SkillsAddition.currentCategory = id;
    }
}
