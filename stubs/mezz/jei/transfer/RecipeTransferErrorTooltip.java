// Stand-in for JEI.
package mezz.jei.transfer;

import mezz.jei.api.recipe.transfer.IRecipeTransferError;

/**
 * Keeps the message but draws no tooltip.
 */
public class RecipeTransferErrorTooltip implements IRecipeTransferError {
	private final String message;

	public RecipeTransferErrorTooltip(String message) { this.message = message; }
	@Override
	public String toString() { return message; }
}
