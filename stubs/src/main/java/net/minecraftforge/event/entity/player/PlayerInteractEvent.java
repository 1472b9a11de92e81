// Stand-in for Forge's cancelable right-click events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;
    private final ItemStack itemStack;

    public PlayerInteractEvent(Player player, BlockPos pos, ItemStack itemStack) {
        super(player);
        this.pos = pos;
        this.itemStack = itemStack;
    }

    public BlockPos getPos() { return pos; }
    public ItemStack getItemStack() { return itemStack; }
    public Level getWorld() { return getPlayer().f_19853_; }

    public static class RightClickItem extends PlayerInteractEvent {
        /**
         * Null position here; Forge's event gives the player's block position.
         */
        public RightClickItem(Player player, ItemStack itemStack) { super(player, null, itemStack); }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Null item stack here; Forge's event returns the held item.
         */
        public RightClickBlock(Player player, BlockPos pos) { super(player, pos, null); }
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(Player player, Entity target) {
            super(player, null, null);
            this.target = target;
        }

        public Entity getTarget() { return target; }
    }
}
