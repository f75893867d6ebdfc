// Stand-in for Minecraft.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Made here, not read from the registry.
 */
public class Items { public static final Item field_190931_a = new Item().func_77655_b("air").setRegistryName(new ResourceLocation("air")); }
