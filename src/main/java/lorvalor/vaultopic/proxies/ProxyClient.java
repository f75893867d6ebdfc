/*
 * Client implementation of Proxy. During init it registers the GUI handler and the key bindings.
 * Opening the view first clears the cached inventories from VaultopicClientEvents and then shows a
 * new GuiVIEW. Opening the VICE goes through player.openGui with ID 1, and the GuiHandlerVICE
 * registered here resolves that ID.
 */
package lorvalor.vaultopic.proxies;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import lorvalor.vaultopic.GuiHandlerVICE;
import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.client.GuiVIEW;
import lorvalor.vaultopic.client.Keybinds;
import lorvalor.vaultopic.client.VaultopicClientEvents;

public class ProxyClient implements Proxy {

	@Override
	public void pre(FMLPreInitializationEvent e) {
	}

	@Override
	public void init(FMLInitializationEvent e) {
		// Must be registered before any openGui call, such as openVice, can resolve its ID.
		NetworkRegistry.INSTANCE.registerGuiHandler(Vaultopic.instance, new GuiHandlerVICE());
		// Keybinds.register sets up the bindings, and the instance put on the event bus receives
		// the events for them.
		Keybinds.register();
		MinecraftForge.EVENT_BUS.register(new Keybinds());
	}

	@Override
	public void post(FMLPostInitializationEvent e) {
	}

	@Override
	public void openView(EntityPlayer player, boolean lastView) {
		// Clearing first means the new GuiVIEW starts without inventories left over from an
		// earlier view.
		VaultopicClientEvents.clearInventories();
		Minecraft.func_71410_x().func_147108_a(new GuiVIEW(lastView));
	}
	@Override
	public void openVice(EntityPlayer player) {
		// The three zero arguments take the place of block coordinates.
		player.openGui(Vaultopic.instance, 1, player.field_70170_p, 0, 0, 0);
	}

	@Override
	public EntityPlayer getPlayer(MessageContext ctx) {
		// ctx is not consulted; the player is taken from the client's Minecraft instance.
		return Minecraft.func_71410_x().field_71439_g;
	}
}
