/*
 * Client-only handler that gives each item in VaultMain.items an inventory model when Forge fires
 * the model registration event.
 */
package lorvalor.vaultopic.registry;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import lorvalor.vaultopic.VaultMain;

@Mod.EventBusSubscriber(modid = "vaultopic", value = Side.CLIENT)
public class RegisterModels {

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		// The model is bound to metadata 0 with the "inventory" variant. Its location comes from
		// the item's registry name, so items need registry names before this runs.
		for (Item item : VaultMain.items)
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}
