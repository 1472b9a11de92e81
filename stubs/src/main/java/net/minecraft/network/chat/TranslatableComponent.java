// Stand-in for Minecraft's translated component: its key looked up in the loaded language file.
package net.minecraft.network.chat;

import java.util.*;

public class TranslatableComponent extends MutableComponent {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
