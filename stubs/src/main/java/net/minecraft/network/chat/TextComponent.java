// Stand-in for Minecraft's text component with a colour, white until set.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent implements Component {
    public static final Component f_131282_ = new TextComponent("");

    private final String text;
    /**
     * Defaults to WHITE here, whereas the game's style starts with no colour.
     */
    private ChatFormatting colour = ChatFormatting.WHITE;

    public TextComponent(String text) { this.text = text; }

    @Override
    public String getString() { return text; }

    public TextComponent m_130940_(ChatFormatting colour) {
        this.colour = colour;
        return this;
    }

    @Override
    public ChatFormatting getColour() { return colour; }

    @Override
    public TextComponent m_6881_() { return new TextComponent(getString()).m_130940_(colour); }
}
