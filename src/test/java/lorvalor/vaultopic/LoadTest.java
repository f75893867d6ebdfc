/*
 * Checks what loading on the client registers, and how the debug count picks a player's held
 * stack.
 */
package lorvalor.vaultopic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import example.Host;
import lorvalor.vaultopic.client.GuiVICE;
import lorvalor.vaultopic.client.VaultopicClientEvents;
import lorvalor.vaultopic.net.VTDeliver;
import lorvalor.vaultopic.net.VTGrab;
import lorvalor.vaultopic.net.VTOpenVice;
import lorvalor.vaultopic.net.VTRecipe;
import lorvalor.vaultopic.net.VTRequest;

class LoadTest {

	@Test
	void loadsOnTheClient() throws Exception {
		// A full client load: items, models, key bindings, channel messages, gui handler and the
		// two JEI hooks Host records.
		Host.load(Side.CLIENT);
		for (String name : new String[] { "view_small", "view_big", "vice" })
			assertEquals(VaultUtil.res(name), ModelLoader.models.get(ForgeRegistries.ITEMS.getValue(VaultUtil.res(name))));
		// Key bindings in registration order: G first, then V.
		assertEquals(Keyboard.KEY_G, ClientRegistry.keyBindings.get(0).func_151463_i());
		assertEquals(Keyboard.KEY_V, ClientRegistry.keyBindings.get(1).func_151463_i());
		// Message classes in registration order, matching the MessageType ids preInit uses.
		assertEquals(Arrays.asList(VTRequest.class, VTDeliver.class, VTRecipe.class, VTOpenVice.class, VTGrab.class), new ArrayList<>(Vaultopic.NET.messages.values()));
		// Gui id 1 on the server side yields a ContainerVICE.
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Vaultopic.instance).getServerGuiElement(1, new EntityPlayer(null), null, 0, 0, 0) instanceof ContainerVICE);
		assertEquals(ContainerVICE.class, Host.transferHandler.getContainerClass());
		assertEquals(GuiVICE.class, Host.clickArea);
	}

	@Test
	void debugCountIsTheNearestPlayersHand() {
		World world = new World();
		EntityPlayer near = new EntityPlayer(world), far = new EntityPlayer(world);
		// near keeps its initial position and far moves to x 50, so near is nearer to x 1 and far
		// is nearer to x 49.
		far.func_70107_b(50, 0, 0);
		world.func_72838_d(near);
		world.func_72838_d(far);
		near.field_71071_by.field_70462_a.set(0, new ItemStack(new Item(), 5));
		// The stack read when the last argument is true.
		near.field_71071_by.field_184439_c.set(0, new ItemStack(new Item(), 2));
		far.field_71071_by.field_70462_a.set(0, new ItemStack(new Item(), 9));
		assertEquals(5, VaultopicClientEvents.getNrForDebugFromHand(world, new BlockPos(1, 0, 0), false));
		assertEquals(2, VaultopicClientEvents.getNrForDebugFromHand(world, new BlockPos(1, 0, 0), true));
		assertEquals(9, VaultopicClientEvents.getNrForDebugFromHand(world, new BlockPos(49, 0, 0), false));
		// Selecting slot 1, which is empty, makes the count 0.
		near.field_71071_by.field_70461_c = 1;
		assertEquals(0, VaultopicClientEvents.getNrForDebugFromHand(world, new BlockPos(1, 0, 0), false));
	}
}
