// Stand-in for the skills mod: a JSON config file, each player's skills and points per category, the client sync.
package net.puffish.skillsmod;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

import net.minecraft.server.level.ServerPlayer;
import net.puffish.skillsmod.client.data.*;
import net.puffish.skillsmod.client.network.packets.in.*;
import net.puffish.skillsmod.config.CategoryConfig;
import net.puffish.skillsmod.config.skill.*;
import net.puffish.skillsmod.json.JsonElementWrapper;
import net.puffish.skillsmod.rewards.RewardContext;
import net.puffish.skillsmod.server.data.CategoryData;
import net.puffish.skillsmod.server.network.ServerPacketSender;
import net.puffish.skillsmod.server.network.packets.out.PointsUpdateOutPacket;
import net.puffish.skillsmod.skill.SkillState;
import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public class SkillsMod {
    private static SkillsMod instance;

    private final ServerPacketSender packetSender = new ServerPacketSender();
    private final Map<String, Map<String, CategoryData>> players = new HashMap<>();
    private final Path configFile;
    private Map<String, CategoryConfig> categories = new LinkedHashMap<>();

    public SkillsMod(Path configFile) {
        this.configFile = configFile;
        instance = this;
    }

    public static SkillsMod getInstance() { return instance; }

    // A category that fails to parse fails the load.
    public void loadConfig() {
        JsonObject root;
        try {
            root = JsonParser.parseString(Files.readString(configFile)).getAsJsonObject().getAsJsonObject("categories");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, CategoryConfig> loaded = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonObject json = entry.getValue().getAsJsonObject();
            Function<String, JsonElementWrapper> part = key -> new JsonElementWrapper(json.get(key));
            Result<CategoryConfig, Error> category = CategoryConfig.parse(entry.getKey(), index++, part.apply("general"),
                    part.apply("definitions"), part.apply("skills"), part.apply("connections"), part.apply("experience"));
            loaded.put(entry.getKey(), category.getSuccess().orElseThrow(() -> new IllegalArgumentException(category.getFailure().get().message())));
        }
        categories = loaded;
    }

    public Collection<String> getCategories() { return categories.keySet(); }
    protected Collection<CategoryConfig> getAllCategories() { return categories.values(); }

    private CategoryData getData(ServerPlayer player, String categoryId) {
        return players.computeIfAbsent(player.m_6302_(), name -> new HashMap<>()).computeIfAbsent(categoryId, id -> new CategoryData());
    }

    public Optional<CategoryData> getCategoryData(ServerPlayer player, String categoryId) {
        return categories.containsKey(categoryId) ? Optional.of(getData(player, categoryId)) : Optional.empty();
    }

    public void setPointsLeft(ServerPlayer player, String categoryId, int points) {
        CategoryConfig category = categories.get(categoryId);
        if (category != null) {
            getData(player, categoryId).setPointsLeft(points, category);
            packetSender.send(player, PointsUpdateOutPacket.write(categoryId, points, false));
        }
    }

    public void tryUnlockSkill(ServerPlayer player, String categoryId, String skillId, boolean triggerAdvancements) {
        CategoryConfig category = categories.get(categoryId);
        SkillConfig skill = category == null ? null : category.getSkills().get(skillId);
        if (skill == null) {
            return;
        }
        SkillDefinitionConfig definition = category.getDefinitions().get(skill.getDefinitionId());
        CategoryData data = getData(player, categoryId);
        // Only the cost and a repeat unlock are checked here. The triggerAdvancements flag is not
        // read, and connections between skills are never consulted, unlike the mod, where a
        // skill's state also depends on its connections.
        if (data.getUnlockedSkills().contains(skillId) || data.getPointsLeft() < definition.getCost()) {
            return;
        }
        data.unlockSkill(skillId);
        data.setPointsLeft(data.getPointsLeft() - definition.getCost(), category);
        definition.getRewards().forEach(reward -> reward.update(player, new RewardContext()));
        packetSender.send(player, client -> client.onSkillUnlockPacket(new SkillUnlockInPacket(categoryId, skillId)));
    }

    public void syncCategory(ServerPlayer player, CategoryConfig category, CategoryData categoryData) {
        Map<String, ClientSkillData> skills = new LinkedHashMap<>();
        for (SkillConfig skill : category.getSkills().getAll()) {
            SkillState state = categoryData.getUnlockedSkills().contains(skill.getId()) ? SkillState.UNLOCKED : SkillState.LOCKED;
            skills.put(skill.getId(), new ClientSkillData(skill.getId(), skill.getDefinitionId(), state));
        }
        ShowCategoryInPacket packet = new ShowCategoryInPacket(new ClientSkillCategoryData(category.getId(), skills, categoryData.getPointsLeft()));
        packetSender.send(player, client -> client.onShowCategory(packet));
    }

    // What a player gets on joining, and after a reload.
    public void syncCategories(ServerPlayer player) {
        getAllCategories().forEach(category -> syncCategory(player, category, getData(player, category.getId())));
    }
}
