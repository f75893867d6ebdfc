/*
 * Registers every item in VaultMain.items with Forge's item registry when the item registration
 * event fires.
 */
package lorvalor.vaultopic.registry;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import lorvalor.vaultopic.VaultMain;

@Mod.EventBusSubscriber(modid = "vaultopic")
public class RegisterItems {

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Each item needs its registry name set before this point.
		for (Item item : VaultMain.items)
			event.getRegistry().register(item);
	}
}
