/*
 * Proxy FML picks for Side.SERVER. Only init does work, registering GuiHandlerVICE under the mod
 * instance so that openVice's id 1 builds a ContainerVICE; openView does nothing, and getPlayer
 * takes the player from the server's network handler.
 */
package lorvalor.vaultopic.proxies;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import lorvalor.vaultopic.GuiHandlerVICE;
import lorvalor.vaultopic.Vaultopic;

/**
 * The dedicated server's side: no screens or keys.
 */
public class ProxyServer implements Proxy {

	@Override
	public void pre(FMLPreInitializationEvent e) {
	}

	@Override
	public void init(FMLInitializationEvent e) {
		NetworkRegistry.INSTANCE.registerGuiHandler(Vaultopic.instance, new GuiHandlerVICE());
	}

	@Override
	public void post(FMLPostInitializationEvent e) {
	}

	@Override
	public void openView(EntityPlayer player, boolean lastView) {
		// A screen is the client's.
	}

	@Override
	public void openVice(EntityPlayer player) {
		// Id 1 is the VICE; the position 0,0,0 only reaches ContainerVICE, whose check returns
		// true wherever it stands.
		player.openGui(Vaultopic.instance, 1, player.field_70170_p, 0, 0, 0);
	}

	@Override
	public EntityPlayer getPlayer(MessageContext ctx) {
		return ctx.getServerHandler().field_147369_b;
	}
}
