// Stand-in for the skills mod's reward.
package net.puffish.skillsmod.rewards;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface Reward {
    void update(ServerPlayer player, RewardContext context);

    void dispose(MinecraftServer server);
}
