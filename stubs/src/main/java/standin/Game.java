// Stand-in for Minecraft and Forge, single player: loads the mods, lets Steve join, then plays each command.
package standin;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.puffish.skillsmod.*;
import net.puffish.skillsmod.client.SkillsClientMod;
import net.puffish.skillsmod.skill.SkillState;

public class Game {
    private static final String MOD_CLASS = "top.alex3236.cypress.SkillsAddition";
    private static final String USAGE = "usage: levels N | xp N | unlock CATEGORY SKILL | use|click|interact|attack|craft|tooltip ID | client | reload";
    private static final BlockPos CLICKED = new BlockPos(0, 64, 1);

    private final SkillsMod skills;
    private final ServerPlayer player;
    private final MinecraftServer server = new MinecraftServer();

    // Forge constructs a mod once per game, so there is one Game per JVM.
    public Game(Path config) throws Exception {
        skills = new SkillsMod(config);
        Class<?> modClass = Class.forName(MOD_CLASS);
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // Only this mod's en_us.json fills the translation table, whereas the game merges the
        // language files of every loaded resource pack for the chosen language.
        try (var lang = new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            TranslatableComponent.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
        }
        skills.loadConfig();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(server.m_129783_(), profile);
        player = new ServerPlayer(server.m_129783_(), profile);
        server.m_6846_().m_11314_().add(player);
        skills.syncCategories(player);
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(Path.of(args[0]));
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines()
                .filter(line -> !line.isBlank()).forEach(line -> System.out.println(game.run(line)));
    }

    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        player.overlayMessage = null;
        String out;
        try {
            out = switch (words[0]) {
                case "levels" -> {
                    player.giveExperienceLevels(Integer.parseInt(words[1]));
                    yield points();
                }
                case "xp" -> {
                    player.giveExperiencePoints(Integer.parseInt(words[1]));
                    yield points();
                }
                case "unlock" -> {
                    boolean before = unlocked(words[1], words[2]);
                    skills.tryUnlockSkill(player, words[1], words[2], true);
                    yield (!before && unlocked(words[1], words[2]) ? "unlocked\n" : "not unlocked\n") + points();
                }
                // Forge's RightClickItem carries a hand and reads the stack from the player's
                // hand; this event is given the stack directly.
                case "use" -> allowed(new PlayerInteractEvent.RightClickItem(player, stack(words[1])));
                case "click" -> {
                    server.m_129783_().m_46597_(CLICKED, new BlockState(new Block(new ResourceLocation(words[1]))));
                    // Forge's RightClickBlock also carries a hand and a hit result; here only the
                    // position is given, after a block is placed there first.
                    yield allowed(new PlayerInteractEvent.RightClickBlock(player, CLICKED));
                }
                case "interact" -> allowed(new PlayerInteractEvent.EntityInteract(player, entity(words[1])));
                case "attack" -> allowed(new AttackEntityEvent(player, entity(words[1])));
                case "craft" -> {
                    ItemStack crafted = stack(words[1]);
                    // Forge's ItemCraftedEvent also carries the crafting grid; this one has only
                    // the player and the result stack.
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted));
                    yield "crafted " + crafted.m_41613_();
                }
                case "tooltip" -> {
                    List<Component> lines = new ArrayList<>(List.of(new TextComponent(words[1])));
                    // Forge's ItemTooltipEvent also carries a tooltip flag; here the list starts
                    // with just the id as its first line.
                    MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack(words[1]), Minecraft.m_91087_().f_91074_, lines));
                    yield lines.stream().map(Game::show).collect(Collectors.joining("\n"));
                }
                case "client" -> SkillsClientMod.getInstance().getCategories().stream()
                        .map(category -> category.getId() + ": " + category.getPointsLeft() + " points, unlocked "
                                + category.getSkills().values().stream().filter(skill -> skill.getState() == SkillState.UNLOCKED).map(skill -> skill.getId()).toList())
                        .collect(Collectors.joining("\n"));
                case "reload" -> {
                    skills.loadConfig();
                    skills.syncCategories(player);
                    yield points();
                }
                default -> USAGE;
            };
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            out = USAGE;
        }
        return player.overlayMessage == null ? out : "overlay: " + show(player.overlayMessage) + "\n" + out;
    }

    private boolean unlocked(String category, String skill) {
        return SkillsAPI.getUnlockedSkills(player, category).map(skills -> skills.contains(skill)).orElse(false);
    }

    private String points() {
        return "level " + player.f_36078_ + SkillsAPI.getCategories().stream()
                .map(category -> "\n" + category + ": " + SkillsAPI.getPointsLeft(player, category).orElse(0) + " points").collect(Collectors.joining());
    }

    private static ItemStack stack(String id) { return new ItemStack(new Item(new ResourceLocation(id)), 1); }
    private Entity entity(String id) { return new Entity(new EntityType(new ResourceLocation(id)), server.m_129783_()); }
    private static String allowed(Event event) { return MinecraftForge.EVENT_BUS.post(event) ? "cancelled" : "allowed"; }
    private static String show(Component line) { return line.getString() + " [" + line.getColour() + "]"; }
}
