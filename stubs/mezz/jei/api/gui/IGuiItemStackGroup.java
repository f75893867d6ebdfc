// Stand-in for JEI.
package mezz.jei.api.gui;

import java.util.Map;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup { Map<Integer, ? extends IGuiIngredient<ItemStack>> getGuiIngredients(); }
