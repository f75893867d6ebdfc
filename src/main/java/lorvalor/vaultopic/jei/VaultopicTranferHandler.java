/*
 * Turns a JEI crafting recipe into a nine-slot request. It fills that request on the client and
 * sends it to the server.
 */
package lorvalor.vaultopic.jei;

import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.plugins.vanilla.crafting.CraftingRecipeCategory;
import mezz.jei.transfer.RecipeTransferErrorTooltip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import lorvalor.vaultopic.ContainerVICE;
import lorvalor.vaultopic.VaultUtil;
import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.net.VTRecipe;

public class VaultopicTranferHandler implements IRecipeTransferHandler<ContainerVICE> {

	public VaultopicTranferHandler(IJeiHelpers jeiHelpers) {
	}

	@Override
	public Class<ContainerVICE> getContainerClass() {
		return ContainerVICE.class;
	}

	@Override
	public IRecipeTransferError transferRecipe(ContainerVICE container, IRecipeLayout recipeLayout, EntityPlayer player, boolean maxTransfer, boolean doTransfer) {

		// Only vanilla crafting recipes are handled, because only their slot layout is known here.
		// Any other category gets a tooltip error instead of a transfer.
		if (!(recipeLayout.getRecipeCategory() instanceof CraftingRecipeCategory)) {
			return new RecipeTransferErrorTooltip("Recipe not available.");
		}

		// When doTransfer is false, JEI is only asking whether a transfer is possible. Falling
		// through to return null answers yes.
		if (doTransfer) {
			// Index is the grid position; for example, layout key 5 goes to index 4. A null row
			// means nothing is needed in that cell.
			ItemStack[][] requested = new ItemStack[9][];
			Map<Integer, ? extends IGuiIngredient<ItemStack>> map = recipeLayout.getItemStacks().getGuiIngredients();

			for (Map.Entry<Integer, ? extends IGuiIngredient<ItemStack>> entry : map.entrySet()) {
				// slots 1..9 are the crafting grid inputs
				if (entry.getKey() < 1 || entry.getKey() > 9)
					continue;
				List<ItemStack> ingredient = entry.getValue().getAllIngredients();
				ItemStack[] stacks = null;
				// An empty ingredient list leaves stacks null, so that cell stays empty.
				if (ingredient.size() != 0) {
					stacks = new ItemStack[ingredient.size()];
					for (int i = 0; i < stacks.length; i++) {
						stacks[i] = ingredient.get(i).func_77946_l();
					}
				}

				// A slot whose displayed ingredient fails VaultUtil.isValid is not stored, so its
				// row stays null.
				if (VaultUtil.isValid(entry.getValue().getDisplayedIngredient())) {
					requested[entry.getKey() - 1] = stacks;
				}
			}
			System.out.println(requested);
			VTRecipe vtrecipe = new VTRecipe();
			vtrecipe.maxTransfer = maxTransfer;
			vtrecipe.items = requested;
			// The same request is sent to the server and also filled on the client right away with
			// the local container.
			Vaultopic.NET.sendToServer(vtrecipe);
			Vaultopic.recipeFill(true, container, requested, player, maxTransfer);
		}
		// A null return tells JEI there is no error.
		return null;
	}

}
