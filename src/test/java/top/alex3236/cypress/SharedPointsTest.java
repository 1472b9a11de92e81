/*
 * Checks that every category's points follow the player's level and that an unlock spends them.
 */
package top.alex3236.cypress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SharedPointsTest extends GameTest {
    @Test
    void everyCategoryHasTheLevelAsPointsAndAnUnlockSpendsThem() {
        // Seven points is exactly what level 0 needs (7 + 0 × 2), so the player reaches level 1
        // with none left over.
        assertEquals("level 1\ncombat: 1 points\nmining: 1 points", game.run("xp 7"));
        assertEquals("level 3\ncombat: 3 points\nmining: 3 points", game.run("levels 2"));
        assertEquals("unlocked\nlevel 2\ncombat: 2 points\nmining: 2 points", game.run("unlock mining smith"));
        assertEquals("combat: 2 points, unlocked []\nmining: 2 points, unlocked [smith]", game.run("client"));
    }
}
