// Stand-in for JEI.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferRegistry { void addRecipeTransferHandler(IRecipeTransferHandler<?> handler, String categoryUid); }
