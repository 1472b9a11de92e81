/*
 * Checks that attacking and crafting are blocked with a red overlay message until the player
 * spends points to unlock the definition tied to that id.
 */
package top.alex3236.cypress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AttackAndCraftGateTest extends GameTest {
    @Test
    void attackIsStoppedUntilItsDefinitionIsUnlocked() {
        assertEquals("overlay: You can't attack this yet [RED]\ncancelled", game.run("attack minecraft:cow"));
        // Levels come first so that the unlock has points to spend.
        game.run("levels 2");
        game.run("unlock combat hunt");
        assertEquals("allowed", game.run("attack minecraft:cow"));
    }

    @Test
    void craftingEmptiesTheResultUntilItsDefinitionIsUnlocked() {
        assertEquals("overlay: You can't craft this yet [RED]\ncrafted 0", game.run("craft minecraft:iron_pickaxe"));
        game.run("levels 1");
        game.run("unlock mining smith");
        assertEquals("crafted 1", game.run("craft minecraft:iron_pickaxe"));
    }
}
