// Stand-in for Forge's registry entry: a registry name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistryEntry {
    private final ResourceLocation registryName;

    public ForgeRegistryEntry(ResourceLocation registryName) { this.registryName = registryName; }
    public ResourceLocation getRegistryName() { return registryName; }
}
