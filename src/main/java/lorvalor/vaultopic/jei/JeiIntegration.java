/*
 * Registers JEI support for the crafting screen. It adds a clickable area on GuiVICE that opens
 * JEI's vanilla crafting recipes, and a transfer handler that moves those recipes into the grid.
 */
package lorvalor.vaultopic.jei;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.ICraftingGridHelper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import lorvalor.vaultopic.client.GuiVICE;

@JEIPlugin
public class JeiIntegration implements IModPlugin {
	public static IJeiHelpers jeiHelpers;
	public static ICraftingGridHelper craftingGridHelper;
	public static IRecipeRegistry recipeRegistry;

	@Override
	public void register(IModRegistry registry) {

		// The four numbers are the x, y, width and height of the click area, in GuiVICE's
		// coordinates.
		registry.addRecipeClickArea(GuiVICE.class, 88, 32, 28, 23, "minecraft.crafting");

		final IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
		recipeTransferRegistry.addRecipeTransferHandler(new VaultopicTranferHandler(registry.getJeiHelpers()), "minecraft.crafting");
	}

}
