// Stand-in for Minecraft's block, known by its registry name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry {
    public Block(ResourceLocation registryName) { super(registryName); }
}
