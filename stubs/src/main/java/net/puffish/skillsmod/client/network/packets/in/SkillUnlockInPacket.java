// Stand-in for the skills mod's skill unlock packet.
package net.puffish.skillsmod.client.network.packets.in;

public record SkillUnlockInPacket(String categoryId, String skillId) {}
