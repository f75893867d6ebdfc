// Stand-in for JEI.
package mezz.jei.plugins.vanilla.ingredients.item;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class ItemStackRenderer {
	/**
	 * Prints a line instead of drawing, unlike JEI.
	 */
	public void render(Minecraft minecraft, int x, int y, ItemStack stack) { System.out.println("[screen] item " + stack + " at " + x + "," + y); }
}
