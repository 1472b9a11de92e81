// Stand-in for the skills mod's client: the categories the server showed it.
package net.puffish.skillsmod.client;

import java.util.*;

import net.puffish.skillsmod.client.data.*;
import net.puffish.skillsmod.client.network.packets.in.*;
import net.puffish.skillsmod.skill.SkillState;

public class SkillsClientMod {
    private static final SkillsClientMod INSTANCE = new SkillsClientMod();

    private final Map<String, ClientSkillCategoryData> categories = new LinkedHashMap<>();

    public static SkillsClientMod getInstance() { return INSTANCE; }
    public Collection<ClientSkillCategoryData> getCategories() { return categories.values(); }
    public void onShowCategory(ShowCategoryInPacket packet) { categories.put(packet.category().getId(), packet.category()); }

    public void onSkillUnlockPacket(SkillUnlockInPacket packet) {
        categories.get(packet.categoryId()).getSkills().computeIfPresent(packet.skillId(),
                (id, skill) -> new ClientSkillData(id, skill.getDefinitionId(), SkillState.UNLOCKED));
    }

    public void onPointsUpdatePacket(String categoryId, int points) { categories.get(categoryId).setPointsLeft(points); }
}
