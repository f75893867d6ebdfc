/*
 * Builds both halves of the VICE for Forge's gui opening; any id but 1 yields null, and x, y, z
 * become the BlockPos given to ContainerVICE on the server and GuiVICE on the client.
 */
package lorvalor.vaultopic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import lorvalor.vaultopic.client.GuiVICE;

/**
 * Id 1 is the VICE: ContainerVICE on the server, GuiVICE on the client.
 */
public class GuiHandlerVICE implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return id == 1 ? new ContainerVICE(player.field_71071_by, world, new BlockPos(x, y, z)) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return id == 1 ? new GuiVICE(player.field_71071_by, world, new BlockPos(x, y, z)) : null;
	}
}
