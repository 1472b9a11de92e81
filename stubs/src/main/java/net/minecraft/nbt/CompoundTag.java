// Stand-in for Minecraft's NBT compound, of strings.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * String values only, unlike the game's compound.
     */
    private final Map<String, String> strings = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { strings.put(key, value); }
    public String m_128461_(String key) { return strings.getOrDefault(key, ""); }
    public Set<String> m_128431_() { return strings.keySet(); }
}
