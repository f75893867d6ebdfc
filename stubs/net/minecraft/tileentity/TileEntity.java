// Stand-in for Minecraft.
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
	private BlockPos pos;

	public BlockPos func_174877_v() { return pos; }
	public void func_174878_a(BlockPos pos) { this.pos = pos; }

	/**
	 * Always null here; Forge asks attached capability providers.
	 */
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
}
