// Stand-in for Minecraft's styled component; its style is a colour, white until set.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
    private ChatFormatting colour = ChatFormatting.WHITE;

    public MutableComponent m_130940_(ChatFormatting colour) {
        this.colour = colour;
        return this;
    }

    @Override
    public ChatFormatting getColour() {
        return colour;
    }

    @Override
    public MutableComponent m_6881_() {
        return new TextComponent(getString()).m_130940_(colour);
    }
}
