// Stand-in for the skills mod's points update packet.
package net.puffish.skillsmod.server.network.packets.out;

import net.puffish.skillsmod.client.SkillsClientMod;

public record PointsUpdateOutPacket(String categoryId, int points) implements OutPacket {
    /**
     * announceNewPoints is ignored, unlike in the mod.
     */
    public static PointsUpdateOutPacket write(String categoryId, int points, boolean announceNewPoints) {
        return new PointsUpdateOutPacket(categoryId, points);
    }

    @Override
    public void deliver(SkillsClientMod client) { client.onPointsUpdatePacket(categoryId, points); }
}
