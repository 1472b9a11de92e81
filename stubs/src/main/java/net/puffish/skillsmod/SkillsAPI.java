// Stand-in for the skills mod's static API, over the one SkillsMod.
package net.puffish.skillsmod;

import java.util.*;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.puffish.skillsmod.json.JsonElementWrapper;
import net.puffish.skillsmod.rewards.Reward;
import net.puffish.skillsmod.server.data.CategoryData;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public class SkillsAPI {
    // Reward factories by type, which definitions are parsed with.
    public static final Map<String, Function<JsonElementWrapper, Result<? extends Reward, Error>>> REWARDS = new HashMap<>();

    public static void registerRewardWithData(ResourceLocation type, Function<JsonElementWrapper, Result<? extends Reward, Error>> factory) {
        REWARDS.put(type.toString(), factory);
    }

    public static Collection<String> getCategories() { return SkillsMod.getInstance().getCategories(); }

    // The stand-in's categories cannot be locked: each one is unlocked for every player.
    public static Collection<String> getUnlockedCategories(ServerPlayer player) { return getCategories(); }

    public static Optional<Collection<String>> getUnlockedSkills(ServerPlayer player, String categoryId) {
        return SkillsMod.getInstance().getCategoryData(player, categoryId).map(CategoryData::getUnlockedSkills);
    }

    public static Optional<Integer> getPointsLeft(ServerPlayer player, String categoryId) {
        return SkillsMod.getInstance().getCategoryData(player, categoryId).map(CategoryData::getPointsLeft);
    }

    public static void setPointsLeft(ServerPlayer player, String categoryId, int points) {
        SkillsMod.getInstance().setPointsLeft(player, categoryId, points);
    }
}
