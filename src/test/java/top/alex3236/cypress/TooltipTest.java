/*
 * Checks the lines added to an item's tooltip: a blank line, a grey "Requires:" heading, then each
 * definition that locks the item, red while locked and green once unlocked. An item that no
 * definition locks gets no extra lines, and neither does any item when there is no local player.
 */
package top.alex3236.cypress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.puffish.skillsmod.client.SkillsClientMod;
import net.puffish.skillsmod.client.network.packets.in.ShowCategoryInPacket;

import org.junit.jupiter.api.Test;

class TooltipTest extends GameTest {
    @Test
    void requirementTitlesAreRedUntilOneIsUnlocked() {
        assertEquals("minecraft:bow [WHITE]\n [WHITE]\nRequires: [GRAY]\nArchery [RED]\nSmithing [RED]", game.run("tooltip minecraft:bow"));
        game.run("levels 1");
        game.run("unlock mining smith");
        // The client rebuilds the unlocked definitions from the categories it is shown.
        SkillsAddition.playerDefinitions.clear();
        SkillsClientMod client = SkillsClientMod.getInstance();
        client.getCategories().forEach(category -> client.onShowCategory(new ShowCategoryInPacket(category)));
        assertEquals("minecraft:bow [WHITE]\n [WHITE]\nRequires: [GRAY]\nArchery [GREEN]\nSmithing [GREEN]", game.run("tooltip minecraft:bow"));
        assertEquals("minecraft:stick [WHITE]", game.run("tooltip minecraft:stick"));
    }

    @Test
    void withNoLocalPlayerNothingIsAdded() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // The local player is restored in the finally block so that later tests in the class still
        // have one.
        Minecraft.m_91087_().f_91074_ = null;
        try {
            assertEquals("minecraft:anvil [WHITE]", game.run("tooltip minecraft:anvil"));
        } finally {
            Minecraft.m_91087_().f_91074_ = player;
        }
    }
}
