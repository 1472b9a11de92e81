/*
 * Ties the skills mod's points to a player value and rebuilds the shared lookup tables in
 * SkillsAddition. After a skill unlock, the unlocked category's remaining points are passed to
 * m_9174_ and copied into every other category. On category sync, points are taken from f_36078_
 * before SkillsAddition.refreshPlayerSkills runs. Each config load clears the four static maps at
 * its start and refills only the skills map at its end.
 */
package top.alex3236.cypress.mixin;

import java.util.Collection;

import net.minecraft.server.level.ServerPlayer;
import net.puffish.skillsmod.SkillsAPI;
import net.puffish.skillsmod.SkillsMod;
import net.puffish.skillsmod.config.CategoryConfig;
import net.puffish.skillsmod.server.data.CategoryData;
import net.puffish.skillsmod.server.network.ServerPacketSender;
import net.puffish.skillsmod.server.network.packets.out.PointsUpdateOutPacket;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.alex3236.cypress.SkillsAddition;

@Mixin(value = SkillsMod.class)
public abstract class SkillsMixin {
    /**
     * Setting points through SkillsAPI does not notify the client here, so this sender pushes one
     * points packet per changed category.
     */
    @Shadow(remap = false)
    @Final
    private ServerPacketSender packetSender;

    @Shadow(remap = false)
    public abstract Collection<String> getCategories();

    @Shadow(remap = false)
    protected abstract Collection<CategoryConfig> getAllCategories();

    /**
     * Runs at TAIL, so getPointsLeft already reflects any points the unlock spent. Example: if the
     * category has 5 points left after the unlock, every other category is set to 5. If
     * getPointsLeft is empty, nothing changes.
     */
    @Inject(at = @At("TAIL"), method = "tryUnlockSkill", remap = false)
    public void tryUnlockSkill(ServerPlayer player, String categoryId, String skillId, boolean triggerAdvancements, CallbackInfo ci) {
        SkillsAPI.getPointsLeft(player, categoryId).ifPresent(points -> {
            player.m_9174_(points);  // mirror points as experience level, then update the other categories
            for (var c : this.getCategories()) {
                // The source category already holds the value.
                if (c.equals(categoryId)) continue;

                SkillsAPI.setPointsLeft(player, c, points);
                packetSender.send(player, PointsUpdateOutPacket.write(c, points, false));
            }
        });
    }

    /**
     * Runs at HEAD, so the original syncCategory body sees points already overwritten from
     * f_36078_.
     */
    @Inject(at = @At(value = "HEAD"), remap = false, method = "syncCategory(Lnet/minecraft/server/level/ServerPlayer;Lnet/puffish/skillsmod/config/CategoryConfig;Lnet/puffish/skillsmod/server/data/CategoryData;)V")
    public void syncCategory(ServerPlayer player, CategoryConfig category, CategoryData categoryData, CallbackInfo ci) {
        categoryData.setPointsLeft(player.f_36078_, category);  // points follow experience level
        SkillsAddition.refreshPlayerSkills();  // after data set

        SkillsAddition.LOGGER.info("MAP" + SkillsAddition.itemLock.toString());
    }

    /**
     * Clearing first keeps entries from removed skills or categories from surviving a reload.
     */
    @Inject(at = @At(value = "HEAD"), remap = false, method = "loadConfig")
    public void loadConfigHead(CallbackInfo ci) {
        SkillsAddition.skills.clear();
        SkillsAddition.itemLock.clear();
        SkillsAddition.craftLock.clear();
        SkillsAddition.attackLock.clear();
    }


    /**
     * At RETURN the categories are loaded. Each skill maps "categoryId:skillId" to
     * "categoryId:definitionId", so category "a" with skill "s1" of definition "d" gives "a:s1" to
     * "a:d". A duplicate key overwrites the earlier entry.
     */
    @Inject(at = @At(value = "RETURN"), remap = false, method = "loadConfig")
    public void loadConfig(CallbackInfo ci) {
        getAllCategories().forEach(category -> category.getSkills()
                .getAll()
                .forEach(
                        skill -> SkillsAddition.skills.put(
                                category.getId() + ":" + skill.getId(),
                                category.getId() + ":" + skill.getDefinitionId()
                        )
                ));
        SkillsAddition.LOGGER.info("CFG LOADED");
        SkillsAddition.LOGGER.info("SKILLS" + SkillsAddition.skills);
        SkillsAddition.LOGGER.info("MAP" + SkillsAddition.itemLock.toString());
    }
}
