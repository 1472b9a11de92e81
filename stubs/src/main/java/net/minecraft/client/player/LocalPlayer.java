// Stand-in for Minecraft's client-side player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, GameProfile profile) { super(level, new BlockPos(0, 64, 0), 0, profile); }

    @Override
    public boolean m_7500_() { return false; }

    @Override
    public boolean m_5833_() { return false; }
}
