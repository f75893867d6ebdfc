// Stand-in for Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting {
	private final NonNullList<ItemStack> stacks;

	public InventoryCrafting(Container container, int width, int height) { stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a); }
	public ItemStack func_70301_a(int index) { return stacks.get(index); }
	/**
	 * Container is not told of the change, unlike Minecraft.
	 */
	public void func_70299_a(int index, ItemStack stack) { stacks.set(index, stack); }
}
