/*
 * Checks the use gate for items, blocks and entities. Each locked id is cancelled with the red
 * overlay until a definition that unlocks it is unlocked, and an id missing from an action's map
 * is never stopped for that action.
 */
package top.alex3236.cypress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UseGateTest extends GameTest {
    @Test
    void useIsStoppedUntilOneDefinitionThatUnlocksItIs() {
        assertEquals(USE_LOCKED, game.run("use minecraft:anvil"));
        assertEquals(USE_LOCKED, game.run("use minecraft:bow"));
        game.run("levels 1");
        game.run("unlock mining smith");
        assertEquals("allowed", game.run("use minecraft:anvil"));
        // The bow is unlocked by combat:archery too; either one is enough.
        assertEquals("allowed", game.run("use minecraft:bow"));
    }

    @Test
    void blocksAndEntitiesAreStoppedThroughTheirOwnEvents() {
        assertEquals(USE_LOCKED, game.run("click minecraft:crafting_table"));
        assertEquals(USE_LOCKED, game.run("interact minecraft:villager"));
    }

    @Test
    void anIdInNoListOfItsActionIsNeverStopped() {
        assertEquals("allowed", game.run("use minecraft:stick"));
        // The bow and the anvil are locked for use, yet neither appears in the attack or craft
        // map, so both of these actions pass.
        assertEquals("allowed", game.run("attack minecraft:bow"));
        assertEquals("crafted 1", game.run("craft minecraft:anvil"));
    }
}
