/*
 * Runs on the client after the skills mod handles a skill unlock packet. It walks every known
 * category and appends the category:definition id of each UNLOCKED skill to the local player's
 * list, and refreshes the skills map as well.
 */
package top.alex3236.cypress.mixin;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.puffish.skillsmod.client.SkillsClientMod;
import net.puffish.skillsmod.client.data.ClientSkillCategoryData;
import net.puffish.skillsmod.client.network.packets.in.SkillUnlockInPacket;
import net.puffish.skillsmod.skill.SkillState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.alex3236.cypress.SkillsAddition;

@Mixin(SkillsClientMod.class)
public class SkillsClientModMixin {
    @Shadow(remap = false) @Final private Map<String, ClientSkillCategoryData> categories;

    @Inject(remap = false, at = @At("RETURN"), method = "onSkillUnlockPacket")
    public void onSkillUnlockPacket(SkillUnlockInPacket packet, CallbackInfo ci) {
        // Relies on onShowCategory in ClientCategoryMixin having already created this player's
        // list; that is the only place here where it is created.
        String player = Minecraft.m_91087_().f_91074_.m_6302_();
        categories.values().forEach(
                category -> category.getSkills().values().forEach(
                        skill -> {
                            if (skill.getState().equals(SkillState.UNLOCKED)) {
                                // The list is not cleared first, so skills unlocked earlier are
                                // appended again; checkRequirements only tests membership, so the
                                // repeats do not change its result.
                                SkillsAddition.playerDefinitions.get(player).add(category.getId() + ":" + skill.getDefinitionId());
                            }
                            SkillsAddition.skills.put(category.getId() + ":" + skill.getId(), category.getId() + ":" + skill.getDefinitionId());
                        }
                )
        );
    }
}
