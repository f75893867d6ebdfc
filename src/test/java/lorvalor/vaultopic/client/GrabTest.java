/*
 * Checks grabbing from a searched chest. Client and server players both hold view_small in the
 * one-slot list field_184439_c, then press G and type a query. A plain click then takes one item
 * and a sneaking click takes the whole slot. With all 36 main slots full, the grabbed item drops
 * to the ground.
 */
package lorvalor.vaultopic.client;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import example.Host;
import lorvalor.vaultopic.VaultMain;

class GrabTest {

	@Test
	void grabsOneTheWholeSlotOrDropsWhenFull() throws Exception {
		Host.start();
		Item dirt = Host.item("dirt");
		NonNullList<ItemStack> chest = Host.chest(new BlockPos(0, 63, 0), new ItemStack(dirt, 5));
		Host.client.field_71071_by.field_184439_c.set(0, new ItemStack(VaultMain.view_small));
		Host.server.field_71071_by.field_184439_c.set(0, new ItemStack(VaultMain.view_small));
		Host.key(Keyboard.KEY_G, 'g');
		Host.type("dirt\n");
		Host.frame();
		// The frame is expected to set Projector.setupCameraTransform before any click can grab.
		assertNotNull(Projector.setupCameraTransform);
		Host.click();
		// The strings come from ItemStack.toString as count x name @ meta: the chest goes from 5
		// to 4 and main slot 0 gets 1.
		assertEquals("[4xitem.dirt@0, 1xitem.dirt@0]", "[" + chest.get(0) + ", " + Host.server.field_71071_by.field_70462_a.get(0) + "]");

		// Sneaking makes the next click take the remaining 4, so the slot holds 1 + 4 = 5 and the
		// emptied chest stack prints as air.
		Host.client.func_70095_a(true);
		Host.frame();
		Host.click();
		assertEquals("[0xitem.air@0, 5xitem.dirt@0]", "[" + chest.get(0) + ", " + Host.server.field_71071_by.field_70462_a.get(0) + "]");

		Item stone = Host.item("cobblestone");
		// Full cobblestone stacks in every main slot leave no room for the dirt.
		for (int i = 0; i < 36; i++)
			Host.server.field_71071_by.field_70462_a.set(i, new ItemStack(stone, 64));
		chest.set(0, new ItemStack(dirt, 3));
		Host.client.func_70095_a(false);
		Host.key(Keyboard.KEY_G, 'g');
		Host.type("dirt\n");
		Host.frame();
		Host.click();
		// The drop is read as the last entity added to the world list.
		EntityItem dropped = (EntityItem) Host.world.field_72996_f.get(Host.world.field_72996_f.size() - 1);
		assertEquals("1xitem.dirt@0 at 1.0,64.0", dropped.func_92059_d() + " at " + dropped.field_70165_t + "," + dropped.field_70163_u);
		assertEquals(2, chest.get(0).func_190916_E());
	}
}
