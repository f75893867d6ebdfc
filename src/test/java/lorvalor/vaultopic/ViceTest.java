/*
 * Plays the VICE through Host: the V key, JEI transfers and the recipe message's byte check.
 */
package lorvalor.vaultopic;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.plugins.vanilla.crafting.CraftingRecipeCategory;
import mezz.jei.transfer.RecipeTransferErrorTooltip;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import example.Host;
import lorvalor.vaultopic.client.GuiVICE;
import lorvalor.vaultopic.net.VTRecipe;

class ViceTest {

	@Test
	void viceOpensAndJeiFillsItFromPlayerAndNearbyInventories() throws Exception {
		Host.start();
		Item stick = Host.item("stick"), stone = Host.item("cobblestone");
		NonNullList<ItemStack> chest = Host.chest(new BlockPos(0, 63, 0), new ItemStack(stone, 2));
		// Without the vice, V opens nothing on either side.
		Host.key(Keyboard.KEY_V, 'v');
		assertNull(Host.server.field_71070_bA);
		assertNull(Minecraft.func_71410_x().field_71462_r);

		Host.give(new ItemStack(VaultMain.vice));
		Host.give(new ItemStack(stick, 3));
		Host.key(Keyboard.KEY_V, 'v');
		assertTrue(Host.server.field_71070_bA instanceof ContainerVICE);
		GuiVICE screen = (GuiVICE) Minecraft.func_71410_x().field_71462_r;

		assertNull(Host.transfer(false, new CraftingRecipeCategory(), new ItemStack(stick), new ItemStack(stone)));
		// The server grid gets the stick from the player and the cobblestone from the chest.
		assertEquals("[1xitem.stick@0, 1xitem.cobblestone@0, 0xitem.air@0]", Host.grid(Host.server.field_71070_bA).subList(0, 3).toString());
		// The client's grid has no cobblestone, which the player does not carry.
		assertEquals("[1xitem.stick@0, 0xitem.air@0]", Host.grid(screen.field_147002_h).subList(0, 2).toString());
		assertEquals("[2xitem.stick@0, 1xitem.cobblestone@0]", "[" + Host.server.field_71071_by.field_70462_a.get(1) + ", " + chest.get(0) + "]");

		// A category other than crafting is refused with a tooltip error, and the grid stays as it
		// was.
		assertTrue(Host.transfer(false, new IRecipeCategory() {}, new ItemStack(stone)) instanceof RecipeTransferErrorTooltip);
		assertEquals("[1xitem.stick@0, 1xitem.cobblestone@0]", Host.grid(Host.server.field_71070_bA).subList(0, 2).toString());

		// Max transfer: the grid returns to the player, then rounds take 2 sticks and 2
		// cobblestone before cobblestone runs out, leaving 1 stick and an empty chest slot.
		Host.transfer(true, new CraftingRecipeCategory(), new ItemStack(stick), new ItemStack(stone));
		assertEquals("[2xitem.stick@0, 2xitem.cobblestone@0, 0xitem.air@0]", Host.grid(Host.server.field_71070_bA).subList(0, 3).toString());
		assertEquals("[1xitem.stick@0, 0xitem.air@0]", "[" + Host.server.field_71071_by.field_70462_a.get(1) + ", " + chest.get(0) + "]");
	}

	@Test
	void ingredientCountBeyondTheBytesLeftIsRefused() {
		// A boolean, then an ingredient count of 5 with no bytes after it; reading runs past the
		// buffer and throws.
		assertThrows(IndexOutOfBoundsException.class, () -> new VTRecipe().fromBytes(Unpooled.buffer().writeBoolean(false).writeInt(5)));
	}
}
