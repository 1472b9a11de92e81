// Stand-in for the skills mod's packet to the client: what it does there.
package net.puffish.skillsmod.server.network.packets.out;

import net.puffish.skillsmod.client.SkillsClientMod;

public interface OutPacket {
    void deliver(SkillsClientMod client);
}
