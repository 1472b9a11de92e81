// Stand-in for the skills mod's skill definition: a title, a cost (1 if left out), known rewards.
package net.puffish.skillsmod.config.skill;

import com.google.gson.*;

import java.util.*;
import java.util.function.Function;

import net.minecraft.network.chat.*;
import net.puffish.skillsmod.SkillsAPI;
import net.puffish.skillsmod.json.*;
import net.puffish.skillsmod.rewards.Reward;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public class SkillDefinitionConfig {
    private final Component title;
    private final int cost;
    private final List<Reward> rewards;

    private SkillDefinitionConfig(Component title, int cost, List<Reward> rewards) {
        this.title = title;
        this.cost = cost;
        this.rewards = rewards;
    }

    public static Result<SkillDefinitionConfig, Error> parse(String id, JsonObjectWrapper rootObject) {
        JsonObject json = rootObject.getJson();
        if (!json.has("title")) {
            return Result.failure(new Error("Definition " + id + " has no title"));
        }
        List<Reward> rewards = new ArrayList<>();
        for (JsonElement element : rootObject.getArray("rewards").getSuccess().map(JsonArrayWrapper::getJson).orElseGet(JsonArray::new)) {
            JsonObject reward = element.getAsJsonObject();
            Function<JsonElementWrapper, Result<? extends Reward, Error>> factory = SkillsAPI.REWARDS.get(reward.get("type").getAsString());
            if (factory == null) {
                return Result.failure(new Error("Definition " + id + " has an unknown reward type " + reward.get("type")));
            }
            Result<? extends Reward, Error> result = factory.apply(new JsonElementWrapper(reward.get("data")));
            if (result.getFailure().isPresent()) {
                return Result.failure(result.getFailure().get());
            }
            rewards.add(result.getSuccess().get());
        }
        return Result.success(new SkillDefinitionConfig(new TextComponent(json.get("title").getAsString()), json.has("cost") ? json.get("cost").getAsInt() : 1, rewards));
    }

    public Component getTitle() { return title; }
    public int getCost() { return cost; }
    public List<Reward> getRewards() { return rewards; }
}
