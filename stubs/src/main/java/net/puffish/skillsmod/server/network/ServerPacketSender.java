// Stand-in for the skills mod's packet sender: delivers to the one client in this JVM.
package net.puffish.skillsmod.server.network;

import net.minecraft.server.level.ServerPlayer;
import net.puffish.skillsmod.client.SkillsClientMod;
import net.puffish.skillsmod.server.network.packets.out.OutPacket;

public class ServerPacketSender {
    public void send(ServerPlayer player, OutPacket packet) { packet.deliver(SkillsClientMod.getInstance()); }
}
