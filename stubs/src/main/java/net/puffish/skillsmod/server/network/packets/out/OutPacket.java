// Stand-in for the skills mod's server-to-client packet: what it does on the client.
package net.puffish.skillsmod.server.network.packets.out;

import net.puffish.skillsmod.client.SkillsClientMod;

public interface OutPacket {
    void deliver(SkillsClientMod client);
}
