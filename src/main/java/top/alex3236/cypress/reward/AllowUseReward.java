/*
 * This class registers a reward type with id cypress:allow_use that accepts any JSON object as
 * config. It keeps no state, and its update and dispose methods do nothing, so here it has no
 * effect beyond being attachable to a skill.
 */
package top.alex3236.cypress.reward;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.puffish.skillsmod.SkillsAPI;
import net.puffish.skillsmod.json.JsonObjectWrapper;
import net.puffish.skillsmod.rewards.Reward;
import net.puffish.skillsmod.rewards.RewardContext;
import net.puffish.skillsmod.utils.Result;

public class AllowUseReward implements Reward {
	public static final ResourceLocation ID = new ResourceLocation("cypress", "allow_use");

	private AllowUseReward() {}

	public static void register() {
		// Any JSON that is not an object fails at getAsObject, and create is skipped.
		SkillsAPI.registerRewardWithData(
				ID,
				json -> json.getAsObject().andThen(AllowUseReward::create)
		);
	}

	/**
	 * The contents of rootObject are ignored, so each call returns a new instance.
	 */
	private static Result<AllowUseReward, net.puffish.skillsmod.utils.error.Error> create(JsonObjectWrapper rootObject) {
		return Result.success(new AllowUseReward());
	}

	public void update(ServerPlayer player, RewardContext context) {}

	public void dispose(MinecraftServer server) {}
}
