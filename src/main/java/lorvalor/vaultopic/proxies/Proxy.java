/*
 * Holds the side-specific hooks the mod calls into. These are the three load phases, opening the
 * view and VICE screens, and finding the player behind a network message.
 */
package lorvalor.vaultopic.proxies;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface Proxy {
	public void pre(FMLPreInitializationEvent e);

	public void init(FMLInitializationEvent e);

	public void post(FMLPostInitializationEvent e);

	/**
	 * lastView is passed on to the view screen being opened.
	 */
	public void openView(EntityPlayer player, boolean lastView);

	public void openVice(EntityPlayer player);

	public EntityPlayer getPlayer(MessageContext ctx);
}
