// Stand-in for Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container {
	public InventoryCrafting field_75162_e = new InventoryCrafting(this, 3, 3);

	public ContainerWorkbench(InventoryPlayer playerInventory, World world, BlockPos pos) {}

	// The stand-in world has no blocks, so no crafting table stands at the position.
	@Override
	public boolean func_75145_c(EntityPlayer player) { return false; }
}
