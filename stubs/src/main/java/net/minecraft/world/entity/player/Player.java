// Stand-in for Minecraft's player: profile, level and the last overlay message.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    public int f_36078_;
    public Component overlayMessage;
    private final GameProfile profile;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(new EntityType(new ResourceLocation("minecraft", "player")), level);
        this.profile = profile;
    }

    public String m_6302_() { return profile.getName(); }
    /**
     * Stores the message and ignores the overlay flag; the game displays it instead.
     */
    public void m_5661_(Component message, boolean overlay) { overlayMessage = message; }

    public abstract boolean m_7500_();

    public abstract boolean m_5833_();
}
