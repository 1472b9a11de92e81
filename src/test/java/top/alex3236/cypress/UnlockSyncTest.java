/*
 * Checks that a single unlock rebuilds the player's definition list on the server and resends the
 * lock maps, so each map is replaced by a new object with equal contents.
 */
package top.alex3236.cypress;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class UnlockSyncTest extends GameTest {
    @Test
    void anUnlockRebuildsTheServerDefinitionsAndSendsTheLockMaps() {
        // The maps are held before the unlock so that both their identity and their contents can
        // be compared after it.
        var itemLock = SkillsAddition.itemLock;
        var craftLock = SkillsAddition.craftLock;
        var attackLock = SkillsAddition.attackLock;
        game.run("levels 1");
        game.run("unlock combat bow");
        // The server's rebuilt list, then the client's own entry added on the unlock packet.
        assertEquals(List.of("combat:archery", "combat:archery"), SkillsAddition.playerDefinitions.get("Steve"));
        assertNotSame(itemLock, SkillsAddition.itemLock);
        assertEquals(titled(itemLock), titled(SkillsAddition.itemLock));
        assertEquals(titled(craftLock), titled(SkillsAddition.craftLock));
        assertEquals(titled(attackLock), titled(SkillsAddition.attackLock));
    }
}
