/*
 * Checks the search view. G opens nothing unless view_small is held, and a typed query lists only
 * the matching slots of a single chest. Sneaking with G reopens the screen with the last query. A
 * facing ordinal outside EnumFacing must fail to decode.
 */
package lorvalor.vaultopic.client;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import example.Host;
import lorvalor.vaultopic.VaultMain;
import lorvalor.vaultopic.VaultUtil;

class ViewTest {

	@Test
	void searchesTheInventoriesInRange() throws Exception {
		Host.start();
		Item dirt = Host.item("dirt");
		Host.chest(new BlockPos(0, 63, 0), new ItemStack(dirt, 5), new ItemStack(Host.item("cobblestone"), 3), new ItemStack(Host.item("coarse_dirt"), 2));
		Host.chest(new BlockPos(12, 63, 0), new ItemStack(dirt));
		Host.key(Keyboard.KEY_G, 'g');
		// Without view_small, G must leave no screen open.
		assertNull(Minecraft.func_71410_x().field_71462_r);

		Host.give(new ItemStack(VaultMain.view_small));
		Host.key(Keyboard.KEY_G, 'g');
		Host.type("DIRT\n");
		// Only the chest at 0,63,0 is expected; the one at 12,63,0 also holds dirt but is left
		// out.
		assertEquals(1, VaultopicClientEvents.inventories.size());
		VaultopicClientEvents.InvPos found = VaultopicClientEvents.inventories.get(0);
		assertEquals(new BlockPos(0, 63, 0), found.pos);
		assertEquals(EnumFacing.DOWN, found.facing);
		// DIRT in capitals matches dirt in slot 0 and coarse_dirt in slot 2, while cobblestone in
		// slot 1 is skipped.
		assertEquals("0 5xitem.dirt@0", found.items[0].slot + " " + found.items[0].stack);
		assertEquals("2 2xitem.coarse_dirt@0", found.items[1].slot + " " + found.items[1].stack);
		assertEquals(2, found.items.length);

		Host.client.func_70095_a(true);
		Host.key(Keyboard.KEY_G, 'g');
		assertEquals("DIRT", ((GuiVIEW) Minecraft.func_71410_x().field_71462_r).field.func_146179_b());
	}

	@Test
	void badFacingOrdinalIsADecoderError() {
		// The fourth int, 6, is one past the last EnumFacing ordinal, 5.
		assertThrows(DecoderException.class, () -> VaultUtil.readInvPos(Unpooled.buffer().writeInt(0).writeInt(0).writeInt(0).writeInt(6)));
	}
}
