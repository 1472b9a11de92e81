// Stand-in for Minecraft's translated component, looked up in the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class TranslatableComponent extends TextComponent {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public TranslatableComponent(String key) { super(key); }

    @Override
    public String getString() { return LANGUAGE.getOrDefault(super.getString(), super.getString()); }
}
