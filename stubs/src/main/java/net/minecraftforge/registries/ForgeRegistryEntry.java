// Stand-in for Forge's registry entry: items, blocks and entity types know their registry name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistryEntry {
    private final ResourceLocation registryName;

    public ForgeRegistryEntry(ResourceLocation registryName) { this.registryName = registryName; }

    public ResourceLocation getRegistryName() { return registryName; }
}
