/*
 * Builds a game on a temporary copy of the example config, then checks the lock maps and skill
 * table that SkillsAddition derives from it. It then edits the copy and reloads. Dropping the
 * hunting definition and the hunt skill must empty the attack map and remove the skill's entry,
 * while a new empty magic category reaches the player on sync. Finally, a skill missing its
 * definition and then a definition missing its title must each make the reload throw
 * IllegalArgumentException.
 */
package top.alex3236.cypress;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class LockMapsTest {
    @Test
    void lockMapsHoldTheConfigAndDropWhatAReloadNoLongerHas(@TempDir Path dir) throws Exception {
        Path config = dir.resolve("skills.json");
        // The config is copied so that the edits below never touch the shared file the other tests
        // read.
        Files.copy(Path.of("stubs/skills.json"), config);
        Game game = new Game(config);
        // The bow is listed under two definitions, archery and smithing, and in that order.
        assertEquals(List.of("combat:archery Archery", "mining:smithing Smithing"), GameTest.titled(SkillsAddition.itemLock).get("minecraft:bow"));
        assertEquals(Map.of("minecraft:bow", List.of("combat:archery Archery"), "minecraft:iron_pickaxe", List.of("mining:smithing Smithing")),
                GameTest.titled(SkillsAddition.craftLock));
        assertEquals(Map.of("minecraft:cow", List.of("combat:hunting Hunting")), GameTest.titled(SkillsAddition.attackLock));
        // Skills are keyed by category and skill id, and each maps to its definition's full id.
        assertEquals("combat:hunting", SkillsAddition.skills.get("combat:hunt"));

        JsonObject json = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
        JsonObject combat = json.getAsJsonObject("categories").getAsJsonObject("combat");
        combat.getAsJsonObject("definitions").remove("hunting");
        combat.getAsJsonObject("skills").remove("hunt");
        json.getAsJsonObject("categories").add("magic", JsonParser.parseString("{\"definitions\": {}, \"skills\": {}}"));
        Files.writeString(config, json.toString());
        game.run("levels 2");
        // A category new to the player takes its points from the level when it is synced.
        assertEquals("level 2\ncombat: 2 points\nmining: 2 points\nmagic: 2 points", game.run("reload"));
        assertEquals(Map.of(), SkillsAddition.attackLock);
        // The villager's entry came only from the removed hunting definition, so the reload drops
        // the key rather than keeping an empty list.
        assertNull(SkillsAddition.itemLock.get("minecraft:villager"));
        assertEquals(2, SkillsAddition.itemLock.get("minecraft:bow").size());
        assertNull(SkillsAddition.skills.get("combat:hunt"));

        // A bad skill, then a bad definition, is the loader's error.
        for (String[] part : new String[][] {{"skills", "bow", "definition"}, {"definitions", "archery", "title"}}) {
            combat.getAsJsonObject(part[0]).getAsJsonObject(part[1]).remove(part[2]);
            Files.writeString(config, json.toString());
            assertThrows(IllegalArgumentException.class, () -> game.run("reload"));
        }
    }
}
