/*
 * Runs on the client after the skills mod handles a show-category packet, and rebuilds the local
 * unlock state from every category it knows. The skills map is emptied and the local player's list
 * is reset. Then each skill adds its category:skill to category:definition entry, and each
 * UNLOCKED skill also adds its category:definition id to the list.
 */
package top.alex3236.cypress.mixin;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.puffish.skillsmod.client.SkillsClientMod;
import net.puffish.skillsmod.client.data.ClientSkillCategoryData;
import net.puffish.skillsmod.client.network.packets.in.ShowCategoryInPacket;
import net.puffish.skillsmod.skill.SkillState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.alex3236.cypress.SkillsAddition;

@Mixin(SkillsClientMod.class)
public class ClientCategoryMixin {
    @Shadow(remap = false) @Final private Map<String, ClientSkillCategoryData> categories;
    @Inject(at = @At("RETURN"), remap = false, method = "onShowCategory")
    private void onShowCategory(ShowCategoryInPacket packet, CallbackInfo ci) {
        // Keyed by the same m_6302_() string that the server side uses, so checkRequirements finds
        // this entry.
        String player = Minecraft.m_91087_().f_91074_.m_6302_();
        SkillsAddition.skills.clear();
        SkillsAddition.playerDefinitions.put(player, new ArrayList<>());
        categories.values().forEach(
                category -> category.getSkills().values().forEach(
                        skill -> {
                            if (skill.getState().equals(SkillState.UNLOCKED)) {
                                // For example, unlocked skill s1 of category combat with
                                // definition sword adds combat:sword, the same id
                                // SkillDefinitionMixin gives that definition's lock entries.
                                SkillsAddition.playerDefinitions.get(player).add(category.getId() + ":" + skill.getDefinitionId());
                            }
                            SkillsAddition.skills.put(category.getId() + ":" + skill.getId(), category.getId() + ":" + skill.getDefinitionId());
                        }
                )
        );
    }
}
