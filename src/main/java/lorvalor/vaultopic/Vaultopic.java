/*
 * Entry point of the mod and the server-side logic behind its messages. preInit creates the items,
 * registers the five message types with their MessageType ordinals as ids, and hands over to the
 * side's proxy; init and postInit only forward. Each server-bound handler queues its work on the
 * server thread through onServer. It also rescans the tile entities in the player's range through
 * inventoriesInRange, so a grab or fill only reaches inventories still in range. onRequest answers
 * with one VTDeliver per inventory, which onDeliver stores on the client. onRecipe fills an open
 * VICE grid with recipeFill, whose client flag limits it to the player's own inventory.
 */
package lorvalor.vaultopic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import lorvalor.vaultopic.client.VaultopicClientEvents;
import lorvalor.vaultopic.net.MessageType;
import lorvalor.vaultopic.net.VTDeliver;
import lorvalor.vaultopic.net.VTGrab;
import lorvalor.vaultopic.net.VTOpenVice;
import lorvalor.vaultopic.net.VTRecipe;
import lorvalor.vaultopic.net.VTRequest;
import lorvalor.vaultopic.proxies.Proxy;

@Mod(modid = "vaultopic")
public class Vaultopic {

	/**
	 * Set by the loader; ProxyServer registers the gui handler and opens guis under it.
	 */
	@Mod.Instance
	public static Vaultopic instance;

	/**
	 * Created from the class named for the side before any lifecycle event, since every handler
	 * below forwards to it.
	 */
	@SidedProxy(clientSide = "lorvalor.vaultopic.proxies.ProxyClient", serverSide = "lorvalor.vaultopic.proxies.ProxyServer")
	public static Proxy proxy;

	/**
	 * Created when this class is initialized; the registrations in preInit and every send go
	 * through it.
	 */
	public static final SimpleNetworkWrapper NET = NetworkRegistry.INSTANCE.newSimpleChannel("vaultopic");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		VaultMain.init();
		// Ids come from MessageType ordinals, so reordering that enum changes them; the side is
		// where the message is handled, server for requests and client for deliveries.
		NET.registerMessage(VTRequest.VTRequestHandler.class, VTRequest.class, MessageType.REQUEST.ordinal(), Side.SERVER);
		NET.registerMessage(VTDeliver.VTDeliverHandler.class, VTDeliver.class, MessageType.DELIVER.ordinal(), Side.CLIENT);
		NET.registerMessage(VTRecipe.VTRecipeHandler.class, VTRecipe.class, MessageType.RECIPE.ordinal(), Side.SERVER);
		NET.registerMessage(VTOpenVice.VTOpenViceHandler.class, VTOpenVice.class, MessageType.OPENVICE.ordinal(), Side.SERVER);
		NET.registerMessage(VTGrab.VTGrabHandler.class, VTGrab.class, MessageType.GRAB.ordinal(), Side.SERVER);
		proxy.pre(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.post(e);
	}

	// The big range with view_big or the vice, the small one with view_small, 0 without a view item.
	public static int range(EntityPlayer player) {
		// The vice counts as a big view: a player holding view_small and the vice gets rangeBig,
		// 16 by default.
		if (VaultUtil.playerHasItem(player, VaultMain.view_big) || VaultUtil.playerHasItem(player, VaultMain.vice))
			return VaultopicConfig.meta.rangeBig;
		return VaultUtil.playerHasItem(player, VaultMain.view_small) ? VaultopicConfig.meta.rangeSmall : 0;
	}

	// Each inventory side in the player's range whose item handler was not already found, by handler.
	static Map<IItemHandler, VaultopicClientEvents.InvPos> inventoriesInRange(EntityPlayer player) {
		Map<IItemHandler, VaultopicClientEvents.InvPos> found = new LinkedHashMap<>();
		int range = range(player);
		Vec3d at = new Vec3d(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		for (TileEntity tileEntity : player.field_70170_p.field_147482_g) {
			// A range of 0 skips every tile entity. Distance runs from the block's corner to the
			// player's position: a chest at (0,63,0) and a player at (1,64,0.5) are 1.5 apart.
			if (range == 0 || new Vec3d(tileEntity.func_174877_v()).func_72438_d(at) > range)
				continue;
			for (EnumFacing facing : EnumFacing.values()) {
				// A handler shared by several faces is kept once, under the first facing in
				// EnumFacing order to return it; the LinkedHashMap keeps discovery order, so
				// sources come out in a stable order.
				IItemHandler handler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, facing);
				if (handler != null)
					found.putIfAbsent(handler, new VaultopicClientEvents.InvPos(tileEntity.func_174877_v(), facing));
			}
		}
		return found;
	}

	// Runs the task for the message's player on the server thread.
	private static void onServer(MessageContext ctx, Consumer<EntityPlayerMP> task) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		player.func_71121_q().func_152344_a(() -> task.accept(player));
	}

	// What does not fit is dropped at the player, but not by the client.
	private static void give(EntityPlayer player, ItemStack stack, boolean client) {
		player.field_71071_by.func_70441_a(stack);
		if (!client)
			VaultUtil.spawnItem(player.field_70170_p, new Vec3d(player.field_70165_t, player.field_70163_u, player.field_70161_v), stack);
	}

	public static void onRequest(VTRequest message, MessageContext ctx) {
		onServer(ctx, player -> {
			// Matching is a lower-cased substring test on the display name, so an empty filter
			// matches every valid stack.
			String filter = message.filter.toLowerCase();
			// A message goes out for every inventory in range, even one with no matches, carrying
			// an empty array.
			for (Map.Entry<IItemHandler, VaultopicClientEvents.InvPos> inventory : inventoriesInRange(player).entrySet()) {
				IItemHandler handler = inventory.getKey();
				List<VaultopicClientEvents.ItemStackInSlot> matches = new ArrayList<>();
				for (int slot = 0; slot < handler.getSlots(); slot++) {
					ItemStack stack = handler.getStackInSlot(slot);
					if (VaultUtil.isValid(stack) && stack.func_82833_r().toLowerCase().contains(filter))
						matches.add(new VaultopicClientEvents.ItemStackInSlot(stack, slot));
				}
				VTDeliver deliver = new VTDeliver();
				deliver.invPos = new VaultopicClientEvents.InvPos(inventory.getValue().pos, inventory.getValue().facing,
						matches.toArray(new VaultopicClientEvents.ItemStackInSlot[0]));
				NET.sendTo(deliver, player);
			}
		});
	}

	public static void onDeliver(VTDeliver message, MessageContext ctx) {
		// The range is computed from the player the proxy gives for this context and stored next
		// to the results.
		VaultopicClientEvents.range = range(proxy.getPlayer(ctx));
		VaultopicClientEvents.add(message.invPos);
	}

	public static void onGrab(VTGrab message, MessageContext ctx) {
		onServer(ctx, player -> {
			for (Map.Entry<IItemHandler, VaultopicClientEvents.InvPos> inventory : inventoriesInRange(player).entrySet()) {
				// Only the side the client names, and only if that inventory is still in range
				// when the task runs; the facing must equal the one the scan recorded.
				if (inventory.getValue().pos.equals(message.getPos()) && inventory.getValue().facing == message.getEnumFacing()) {
					IItemHandler handler = inventory.getKey();
					// grabAll asks for the whole count in the slot, otherwise one item; what comes
					// out goes to the player, with overflow dropped.
					int amount = message.grabAll ? handler.getStackInSlot(message.getSlot()).func_190916_E() : 1;
					give(player, handler.extractItem(message.getSlot(), amount, false), false);
				}
			}
		});
	}

	public static void onOpenVice(VTOpenVice message, MessageContext ctx) {
		onServer(ctx, player -> {
			// The vice is checked again on the server, so the message alone opens nothing.
			if (VaultUtil.playerHasItem(player, VaultMain.vice))
				proxy.openVice(player);
		});
	}

	public static void onRecipe(VTRecipe message, MessageContext ctx) {
		onServer(ctx, player -> {
			// Ignored unless the player's open container is a VICE.
			if (player.field_71070_bA instanceof ContainerVICE)
				recipeFill(false, (ContainerVICE) player.field_71070_bA, message.items, player, message.maxTransfer);
		});
	}

	/**
	 * Gives the grid back to the player, then fills each cell from the player's main inventory and,
	 * on the server, the inventories in range; maxTransfer adds whole sets, up to 64 a cell.
	 */
	public static void recipeFill(boolean client, ContainerVICE container, ItemStack[][] items, EntityPlayer player, boolean maxTransfer) {
		InventoryCrafting grid = container.field_75162_e;
		// Every cell is emptied into the player first, so the old contents become sources again
		// before the counts below are taken.
		for (int i = 0; i < 9; i++) {
			ItemStack old = grid.func_70301_a(i);
			grid.func_70299_a(i, ItemStack.field_190927_a);
			give(player, old, client);
		}

		List<IItemHandler> sources = new ArrayList<>();
		// The player's main inventory comes first, so pick prefers it; the server then adds each
		// inventory in range.
		sources.add(VaultUtil.makeItemHandler(player.field_71071_by.field_70462_a));
		if (!client)
			sources.addAll(inventoriesInRange(player).keySet());
		// What each source slot still holds once this round's picks are taken.
		int[][] left = new int[sources.size()][];
		// Counts are taken once; pick lowers them instead of extracting, so two cells in the same
		// round never claim the same last item.
		for (int s = 0; s < left.length; s++) {
			left[s] = new int[sources.get(s).getSlots()];
			for (int slot = 0; slot < left[s].length; slot++)
				left[s][slot] = sources.get(s).getStackInSlot(slot).func_190916_E();
		}

		// Each round adds one item per cell. Example from ViceTest: 3 sticks and 1 cobblestone in
		// the player, 1 cobblestone in a chest. Round 0 takes both from the player, round 1 a
		// stick from the player and the chest's cobblestone, and round 2 finds no cobblestone and
		// stops with 2 and 2 in the grid.
		for (int round = 0; round < (maxTransfer ? 64 : 1); round++) {
			int[][] picks = new int[9][];
			// Stays true only if every non-null cell found an item this round.
			boolean complete = true;
			for (int i = 0; i < 9; i++) {
				if (items[i] != null) {
					picks[i] = pick(sources, left, items[i]);
					complete &= picks[i] != null;
				}
			}
			// The first set may be partial; later ones are taken only whole.
			if (round > 0 && !complete)
				break;
			for (int i = 0; i < 9; i++) {
				if (picks[i] == null)
					continue;
				// One item is pulled from the picked slot; an empty cell takes it, a filled one
				// grows by one instead.
				ItemStack taken = sources.get(picks[i][0]).extractItem(picks[i][1], 1, false);
				if (grid.func_70301_a(i).func_190926_b())
					grid.func_70299_a(i, taken);
				else
					grid.func_70301_a(i).func_190917_f(1);
			}
			// A partial first set stays in the grid, but no further rounds run.
			if (!complete)
				break;
		}
	}

	// The first source slot still holding one of the alternatives, as {source, slot}.
	private static int[] pick(List<IItemHandler> sources, int[][] left, ItemStack[] alternatives) {
		for (int s = 0; s < left.length; s++) {
			for (int slot = 0; slot < left[s].length; slot++) {
				for (ItemStack alternative : alternatives) {
					// Sources, then slots, then alternatives: the first slot holding any
					// alternative wins, not the first alternative.
					if (left[s][slot] > 0 && VaultUtil.equalExceptAmount(sources.get(s).getStackInSlot(slot), alternative)) {
						left[s][slot]--;
						return new int[] { s, slot };
					}
				}
			}
		}
		return null;
	}
}
