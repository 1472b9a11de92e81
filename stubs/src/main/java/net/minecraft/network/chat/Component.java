// Stand-in for Minecraft's text component: its text and colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
    String getString();

    ChatFormatting getColour();

    TextComponent m_6881_();
}
