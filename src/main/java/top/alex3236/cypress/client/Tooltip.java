/*
 * Adds an item's USE requirements to its tooltip on the client and colours them by whether the
 * local player meets them. Titles come from getRequirements. The colour comes from
 * checkRequirements with its warning turned off, so hovering shows no overlay message.
 */
package top.alex3236.cypress.client;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.alex3236.cypress.ClassedDefinition;
import top.alex3236.cypress.SkillsAddition;
import top.alex3236.cypress.network.RequirementType;

public class Tooltip {
    @SubscribeEvent
    public void onTooltipDisplay(ItemTooltipEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // With no player, as outside a world, no requirement lines are added.
        if (player != null) {
            ResourceLocation item = event.getItemStack().m_41720_().getRegistryName();
            List<Component> requirementTitles = SkillsAddition.getRequirements(item, RequirementType.USE)
                    .stream()
                    .map(ClassedDefinition::getTitle)
                    .toList();
            // Nothing is added for items with no USE requirement.
            if (requirementTitles.size() > 0) {
                List<Component> tooltips = event.getToolTip();
                tooltips.add(TextComponent.f_131282_);
                tooltips.add(new TranslatableComponent("overlay.cypress.requirement")
                        .m_130940_(ChatFormatting.GRAY));
                for (Component requirement : requirementTitles) {
                    // The check covers the item's whole list, not this title alone, so every title
                    // gets the same colour: GREEN once any listed definition is unlocked,
                    // otherwise RED.
                    ChatFormatting colour = SkillsAddition.checkRequirements(player, item, RequirementType.USE, false)
                            ? ChatFormatting.GREEN
                            : ChatFormatting.RED;

                    tooltips.add(requirement.m_6881_().m_130940_(colour));
                }
            }
        }
    }
}
