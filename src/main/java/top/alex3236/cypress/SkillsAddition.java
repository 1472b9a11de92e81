/*
 * Holds the mod's shared lock tables and unlock state, and answers whether a player may use, craft
 * or attack a thing. Skill-definition parsing fills itemLock, craftLock and attackLock with the
 * definitions that unlock each registry name. The skills and playerDefinitions maps record which
 * definitions each player has unlocked. Each can* method turns an item, block or entity into its
 * registry name and goes through checkRequirements, which compares the two sides.
 * refreshPlayerSkills rebuilds the unlocked list of every online player from SkillsAPI and sends
 * SyncToClient to each.
 */
package top.alex3236.cypress;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.puffish.skillsmod.SkillsAPI;

import org.slf4j.Logger;

import top.alex3236.cypress.client.Tooltip;
import top.alex3236.cypress.network.RequirementType;
import top.alex3236.cypress.network.SyncToClient;
import top.alex3236.cypress.reward.AllowAttackReward;
import top.alex3236.cypress.reward.AllowCraftReward;
import top.alex3236.cypress.reward.AllowUseReward;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(SkillsAddition.MODID)
public class SkillsAddition {

    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final String MODID = "cypress";
    /**
     * Stays null until commonSetup builds the channel.
     */
    public static SimpleChannel NETWORK;
    /**
     * Each of the three lock maps is keyed by a registry name string such as "minecraft:zombie".
     * Each entry lists definitions with ids of the form category:definition, and any one of them
     * lifts the lock.
     */
    public static Map<String, ArrayList<ClassedDefinition>> itemLock = new HashMap<>();
    public static Map<String, ArrayList<ClassedDefinition>> craftLock = new HashMap<>();
    public static Map<String, ArrayList<ClassedDefinition>> attackLock = new HashMap<>();
    /**
     * Maps a category:skill key to the category:definition id that the skill grants; refreshSkills
     * looks up unlocked skills here.
     */
    public static Map<String, String> skills = new ConcurrentHashMap<>();
    /**
     * Holds, for each player, the definition ids that player has unlocked, keyed by the string
     * m_6302_() returns; a missing entry counts as nothing unlocked.
     */
    public static Map<String, ArrayList<String>> playerDefinitions = new ConcurrentHashMap<>();
    /**
     * Set at the start of each category parse and read while that category's skill definitions are
     * parsed, to prefix their ids.
     */
    public static String currentCategory = null;

    /**
     * Reward types are registered while the mod is constructed; the two setup listeners run later
     * on the mod event bus.
     */
    public SkillsAddition() {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        MinecraftForge.EVENT_BUS.register(new EventHandler());

        AllowCraftReward.register();

        AllowUseReward.register();

        AllowAttackReward.register();

    }


    public static boolean canUseItem(Player player, ItemStack item) {

        return checkRequirements(player, item.m_41720_().getRegistryName(), RequirementType.USE);

    }

    public static boolean canUseBlock(Player player, Block block) {
        return checkRequirements(player, block.getRegistryName(), RequirementType.USE);
    }

    /**
     * Returns the stored list itself, not a copy, so callers must not modify it; a name with no
     * entry gives a fresh empty list.
     */
    public static ArrayList<ClassedDefinition> getRequirements(ResourceLocation resource, RequirementType type) {
        ArrayList<ClassedDefinition> requirements = null;

        switch (type) {
            case USE -> requirements = itemLock.get(resource.toString());
            case CRAFT -> requirements = craftLock.get(resource.toString());
            case ATTACK -> requirements = attackLock.get(resource.toString());
        }

        return requirements == null ? new ArrayList<>() : requirements;
    }

    public static boolean checkRequirements(Player player, ResourceLocation resource, RequirementType type) {
        return checkRequirements(player, resource, type, true);
    }

    /**
     * A player passes when the thing has no requirements or when any one of its definition ids is
     * in the player's unlocked list; not all of them are needed. On failure with showWarning set,
     * the message key is built from the type: for example, ATTACK gives overlay.cypress.attack.
     */
    public static boolean checkRequirements(Player player, ResourceLocation resource, RequirementType type, boolean showWarning) {
        ArrayList<ClassedDefinition> requirements = getRequirements(resource, type);
        if (requirements.size() == 0) return true;
        List<String> requirementIds = requirements.stream().map(ClassedDefinition::getId).toList();
        LOGGER.info(requirementIds.toString());
        Collection<String> unlockedDefinitions = playerDefinitions.get(player.m_6302_());
        LOGGER.info("PLAYERDEF_" + unlockedDefinitions);
        if (unlockedDefinitions != null) {
            for (String definition : unlockedDefinitions) {
                if (requirementIds.contains(definition)) {
                    return true;
                }
            }
        }
        if (showWarning) {
            Component msg = new TranslatableComponent("overlay.cypress." + type.name().toLowerCase(Locale.ROOT)).m_130940_(ChatFormatting.RED);
            player.m_5661_(msg, true);
        }
        return false;
    }

    public static boolean canUseEntity(Player player, Entity entity) {
        return checkRequirements(player, entity.m_6095_().getRegistryName(), RequirementType.USE);
    }

    public static boolean canAttackEntity(Player player, Entity target) {
        return checkRequirements(player, target.m_6095_().getRegistryName(), RequirementType.ATTACK);
    }

    public static boolean canCraftItem(Player player, ItemStack craftResult) {
        return checkRequirements(player, craftResult.m_41720_().getRegistryName(), RequirementType.CRAFT);
    }




    public static void refreshPlayerSkills() {

        // Needs a running server, since ServerLifecycleHooks.getCurrentServer() is null otherwise.
        // Each player is rebuilt before SyncToClient is sent, so the sync carries the fresh list.
        ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().forEach((player) -> {
            refreshSkills(player);
            SyncToClient.send(player);
        });
    }

    /**
     * Rebuilds the player's list from scratch. For each unlocked category c and unlocked skill s,
     * it looks up skills under c:s and adds that definition. For example, category combat with
     * unlocked skill s1 mapped to combat:sword adds combat:sword.
     */
    public static void refreshSkills(ServerPlayer player) {
        String playerId = player.m_6302_();
        // Replacing the entry drops definitions left from earlier refreshes or client syncs before
        // the rebuild.
        playerDefinitions.remove(playerId);
        playerDefinitions.put(playerId, new ArrayList<>());
        SkillsAPI.getUnlockedCategories(player).forEach(c -> {
            SkillsAPI.getUnlockedSkills(player, c).ifPresent(skills -> {
                for (String s : skills) {
                    String definition = SkillsAddition.skills.get(c + ":" + s);
                    LOGGER.info(s + definition);
                    // The contains check keeps each definition once, even when several skills
                    // grant it.
                    if (!playerDefinitions.get(playerId).contains(definition)) {
                        playerDefinitions.get(playerId).add(definition);
                    }
                }
            });
        });
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Version "1.0", with both acceptance predicates returning true, so the channel accepts
        // any remote version string.
        NETWORK = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(MODID, "main_channel"),
                () -> "1.0",
                s -> true,
                s -> true
        );

        // Discriminator 1, for server-to-client play messages only; encode writes the message, and
        // the SyncToClient constructor decodes it before handle runs.
        NETWORK.registerMessage(1, SyncToClient.class, SyncToClient::encode, SyncToClient::new, SyncToClient::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }


    /**
     * Tooltip is registered only here, so it exists just on the client side.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new Tooltip());
    }

}
