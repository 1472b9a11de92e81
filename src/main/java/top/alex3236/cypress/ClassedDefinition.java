/*
 * Pairs a definition id with a display title, and converts it to and from a CompoundTag that holds
 * both as strings under "id" and "title".
 */
package top.alex3236.cypress;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class ClassedDefinition {
    public final String id;
    public final Component title;

    public ClassedDefinition(String id, Component title) {
        this.id = id;
        this.title = title;
    }

    public static ClassedDefinition fromNbt(CompoundTag tag) {
        return new ClassedDefinition(tag.m_128461_("id"), new TextComponent(tag.m_128461_("title")));
    }

    public String getId() {
        return id;
    }

    public Component getTitle() {
        return title;
    }

    /**
     * The title is stored as the plain text from getString(), so fromNbt rebuilds it as a
     * TextComponent and any styling is not carried over.
     */
    public CompoundTag getNbt() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("title", getTitle().getString());
        tag.m_128359_("id", getId());
        return tag;
    }
}
