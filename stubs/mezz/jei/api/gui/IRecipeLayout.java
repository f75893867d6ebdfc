// Stand-in for JEI.
package mezz.jei.api.gui;

import mezz.jei.api.recipe.IRecipeCategory;

public interface IRecipeLayout {
	IGuiItemStackGroup getItemStacks();

	IRecipeCategory getRecipeCategory();
}
