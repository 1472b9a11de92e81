/*
 * Forge event listeners that gate a player's actions. Each one passes the player and the action's
 * target (the held stack, the clicked block, an entity, or the crafted stack) to a SkillsAddition
 * check, and acts only when that check returns false. Interaction and attack events are cancelled,
 * while a craft is spoiled by zeroing its result. The class keeps no state, so every decision
 * rests on SkillsAddition.
 */
package top.alex3236.cypress;

import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Stops the use, attack and craft actions whose checks in SkillsAddition fail.
 */
public class EventHandler {
    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (!SkillsAddition.canUseItem(event.getPlayer(), event.getItemStack())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The check gets the block type read from the world's state at the clicked position, not
        // the item in the player's hand.
        if (!SkillsAddition.canUseBlock(event.getPlayer(), event.getWorld().m_8055_(event.getPos()).m_60734_())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!SkillsAddition.canUseEntity(event.getPlayer(), event.getTarget())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        if (!SkillsAddition.canAttackEntity(event.getPlayer(), event.getTarget())) {
            event.setCanceled(true);
        }
    }

    /**
     * The crafting event cannot be cancelled, so a locked result is emptied instead.
     */
    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (!SkillsAddition.canCraftItem(event.getPlayer(), event.getCrafting())) {
            event.getCrafting().m_41764_(0);
        }
    }
}
