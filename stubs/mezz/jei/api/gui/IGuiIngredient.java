// Stand-in for JEI.
package mezz.jei.api.gui;

import java.util.List;

public interface IGuiIngredient<T> {
	T getDisplayedIngredient();

	List<T> getAllIngredients();
}
