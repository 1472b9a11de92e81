// Stand-in for the skills mod's packet that shows the client a category.
package net.puffish.skillsmod.client.network.packets.in;

import net.puffish.skillsmod.client.data.ClientSkillCategoryData;

public record ShowCategoryInPacket(ClientSkillCategoryData category) {}
