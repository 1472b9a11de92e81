/*
 * After the skills mod unlocks a skill, rebuilds the unlocked definitions of every online player,
 * not just the one who unlocked it, and resends them to each client.
 */
package top.alex3236.cypress.mixin;

import net.puffish.skillsmod.server.data.CategoryData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.alex3236.cypress.SkillsAddition;

@Mixin(CategoryData.class)
public class CategoryDataMixin {
    @Inject(at = @At("RETURN"), remap = false, method = "unlockSkill")
    public void unlockSkill(String id, CallbackInfo ci) {
        SkillsAddition.refreshPlayerSkills();
    }
}
