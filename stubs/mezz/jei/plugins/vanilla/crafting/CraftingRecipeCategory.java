// Stand-in for JEI.
package mezz.jei.plugins.vanilla.crafting;

import mezz.jei.api.recipe.IRecipeCategory;

/**
 * Empty here, unlike JEI's working category.
 */
public class CraftingRecipeCategory implements IRecipeCategory {}
