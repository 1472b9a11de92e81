// Stand-in for Minecraft's server player; levels follow points by the game's rule.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private int experiencePoints;

    public ServerPlayer(Level level, GameProfile profile) { super(level, new BlockPos(0, 64, 0), 0, profile); }

    private int pointsForNextLevel() {
        if (f_36078_ >= 30) {
            return 112 + (f_36078_ - 30) * 9;
        }
        return f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    public void giveExperiencePoints(int points) {
        experiencePoints += points;
        while (experiencePoints >= pointsForNextLevel()) {
            experiencePoints -= pointsForNextLevel();
            f_36078_++;
        }
    }

    public void giveExperienceLevels(int levels) {
        f_36078_ += levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
            experiencePoints = 0;
        }
    }

    public void setExperienceLevels(int level) { f_36078_ = level; }
    /**
     * Stored as given here; the game's server player turns it into progress within the current
     * level, clamped below the next.
     */
    public void setExperiencePoints(int points) { experiencePoints = points; }

    // In the game this is setExperienceLevels under its run-time name.
    public void m_9174_(int level) { setExperienceLevels(level); }

    @Override
    public boolean m_7500_() { return false; }

    @Override
    public boolean m_5833_() { return false; }
}
