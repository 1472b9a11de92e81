// Stand-in for Forge's packet targets; the one client is every target.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public record PacketTarget() {}

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(); }
}
