// Stand-in for the skills mod's packet sender: the one client is in this JVM, so a packet is delivered to it.
package net.puffish.skillsmod.server.network;

import net.minecraft.server.level.ServerPlayer;
import net.puffish.skillsmod.client.SkillsClientMod;
import net.puffish.skillsmod.server.network.packets.out.OutPacket;

public class ServerPacketSender {
    public void send(ServerPlayer player, OutPacket packet) { packet.deliver(SkillsClientMod.getInstance()); }
}
