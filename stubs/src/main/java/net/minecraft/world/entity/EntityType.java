// Stand-in for Minecraft's entity type, known by its registry name.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType extends ForgeRegistryEntry {
    public EntityType(ResourceLocation registryName) { super(registryName); }
}
