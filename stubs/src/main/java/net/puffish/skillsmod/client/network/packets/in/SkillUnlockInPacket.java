// Stand-in for the skills mod's packet that tells the client a skill was unlocked.
package net.puffish.skillsmod.client.network.packets.in;

public record SkillUnlockInPacket(String categoryId, String skillId) {}
