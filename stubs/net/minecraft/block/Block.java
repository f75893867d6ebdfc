// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	/**
	 * Ignores the name, unlike Minecraft.
	 */
	public Block func_149663_c(String name) { return this; }
}
