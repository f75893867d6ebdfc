// Stand-in for JEI.
package mezz.jei.api;

import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Declares far fewer methods than JEI's interface.
 */
public interface IModRegistry {
	void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... categoryUids);

	IRecipeTransferRegistry getRecipeTransferRegistry();

	IJeiHelpers getJeiHelpers();
}
