// Stand-in for Minecraft's item, known by its registry name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry {
    public Item(ResourceLocation registryName) { super(registryName); }
}
