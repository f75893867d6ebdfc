// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(WorldServer world) { super(world); }
	public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

	@Override
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		Object container = NetworkRegistry.INSTANCE.guiHandlers.get(mod).getServerGuiElement(id, this, world, x, y, z);
		if (container != null) {
			field_71070_bA = (Container) container;
			MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open());
			// Opens the client screen directly, not by packet; the event carries no container.
			super.openGui(mod, id, world, x, y, z);
		}
	}
}
