/*
 * Keeps each skill category's remaining points equal to the player's f_36078_ value whenever
 * experience is given or set on a ServerPlayer. Each of the four experience hooks runs after its
 * target method returns and calls the same sync.
 */
package top.alex3236.cypress.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.puffish.skillsmod.SkillsAPI;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class PlayerEntityMixin extends Player {
    /**
     * Present so the class compiles as a subclass of Player; the mixin is merged into
     * ServerPlayer, not instantiated.
     */
    public PlayerEntityMixin(Level pLevel, BlockPos pPos, float pYRot, GameProfile pGameProfile) {
        super(pLevel, pPos, pYRot, pGameProfile);
    }

    @Override
    @Shadow(remap = false)
    public boolean m_7500_()
    {
        return false;
    }

    @Shadow(remap = false)
    public boolean m_5833_()
    {
        return false;
    }

    @Unique
    private void skillsAddition$syncPoints() {
        // Every category gets the same value: for example, with f_36078_ at 5 and two categories,
        // both are set to 5 points left.
        for (String c : SkillsAPI.getCategories()) {
            SkillsAPI.setPointsLeft((ServerPlayer)(Object)this, c, f_36078_);
        }
    }

    /**
     * Hooked at RETURN so the sync reads the value after the change.
     */
    @Inject(at = @At("RETURN"), method = "giveExperiencePoints")
    public void giveExperiencePoints(int pXpPoints, CallbackInfo ci) {
        skillsAddition$syncPoints();
    }

    @Inject(at = @At("RETURN"), method = "giveExperienceLevels")
    public void giveExperienceLevels(int pLevels, CallbackInfo ci) {
        skillsAddition$syncPoints();
    }

    @Inject(at = @At("RETURN"), method = "setExperienceLevels")
    public void setExperienceLevels(int pExperienceLevel, CallbackInfo ci) {
        skillsAddition$syncPoints();

    }

    @Inject(at = @At("RETURN"), method = "setExperiencePoints")
    public void setExperiencePoints(int pPoints, CallbackInfo ci) {
        skillsAddition$syncPoints();
    }
}
