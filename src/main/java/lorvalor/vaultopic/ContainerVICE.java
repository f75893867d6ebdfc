package lorvalor.vaultopic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A crafting grid that works anywhere: no crafting table stands at its position.
 */
public class ContainerVICE extends ContainerWorkbench {

	public ContainerVICE(InventoryPlayer playerInventory, World world, BlockPos pos) {
		super(playerInventory, world, pos);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// The player may always keep using it: no block at the position is checked, so it never
		// closes on distance.
		return true;
	}
}
