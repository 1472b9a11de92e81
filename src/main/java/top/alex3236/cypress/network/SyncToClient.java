/*
 * This packet carries the item, craft and attack lock maps from SkillsAddition to a single client,
 * where they replace the client's static maps. The no-argument constructor takes the server's
 * maps, and encode writes them in the order item, craft, attack. The buffer constructor reads them
 * back in that same order, so the two sides must stay aligned. The handle method swaps in the new
 * maps on the client's work queue.
 */
package top.alex3236.cypress.network;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import top.alex3236.cypress.ClassedDefinition;
import top.alex3236.cypress.SkillsAddition;

public class SyncToClient {
    private final Map<String, ArrayList<ClassedDefinition>> itemLock;
    private final Map<String, ArrayList<ClassedDefinition>> craftLock;
    private final Map<String, ArrayList<ClassedDefinition>> attackLock;

    /**
     * The fields hold the same map instances as SkillsAddition; no copy is made here.
     */
    public SyncToClient() {
        this.itemLock = SkillsAddition.itemLock;
        this.attackLock = SkillsAddition.attackLock;
        this.craftLock = SkillsAddition.craftLock;
    }

    /**
     * Each map is read as string keys to a list of ClassedDefinition rebuilt from NBT. The list is
     * wrapped in an ArrayList to match the field type. The read order must match encode.
     */
    public SyncToClient(FriendlyByteBuf buffer) {
        this.itemLock = buffer.m_178368_(FriendlyByteBuf::m_130277_,
                f -> new ArrayList<>(f.m_178366_(f1 -> ClassedDefinition.fromNbt(f1.m_130260_())))
        );

        this.craftLock = buffer.m_178368_(
                FriendlyByteBuf::m_130277_,
                f -> new ArrayList<>(f.m_178366_(f1 -> ClassedDefinition.fromNbt(f1.m_130260_())))
        );
        this.attackLock = buffer.m_178368_(
                FriendlyByteBuf::m_130277_,
                f -> new ArrayList<>(f.m_178366_(f1 -> ClassedDefinition.fromNbt(f1.m_130260_())))
        );
    }

    /**
     * The cast requires a ServerPlayer; any other Player throws ClassCastException.
     */
    public static void send(Player player) {
        SkillsAddition.NETWORK.send(
                PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                new SyncToClient()
        );
    }

    /**
     * Each definition is written as the NBT from getNbt, which the decoding side passes to
     * ClassedDefinition.fromNbt.
     */
    public void encode(FriendlyByteBuf buffer) {
        buffer.m_178355_(itemLock, FriendlyByteBuf::m_130070_, (f, v) -> f.m_178352_(v, (f1, v1) -> f1.m_130079_(v1.getNbt())));
        buffer.m_178355_(craftLock, FriendlyByteBuf::m_130070_, (f, v) -> f.m_178352_(v, (f1, v1) -> f1.m_130079_(v1.getNbt())));
        buffer.m_178355_(attackLock, FriendlyByteBuf::m_130070_, (f, v) -> f.m_178352_(v, (f1, v1) -> f1.m_130079_(v1.getNbt())));
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The assignment is deferred to the queued work, while setPacketHandled marks the packet
        // handled at once.
        context.get().enqueueWork(() -> {
            // These lines replace the client's maps whole rather than merging entries, so any
            // earlier client entries are dropped.
            SkillsAddition.itemLock = this.itemLock;
            SkillsAddition.attackLock = this.attackLock;
            SkillsAddition.craftLock = this.craftLock;

            SkillsAddition.LOGGER.info("HANDLED" + itemLock);
        });
        context.get().setPacketHandled(true);
    }

}
