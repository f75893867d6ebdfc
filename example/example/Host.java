/*
 * Drives the mod outside a running game by loading it the way FML and JEI would and then feeding
 * it keys, frames, clicks and JEI transfers. load() scans the lorvalor classes and registers the
 * event-bus subscribers for the side. It then creates the @Mod object, fills its instance and
 * proxy fields, and fires the lifecycle and registry events. On the client it also records what
 * JEI plugins register. start() must run before give, key, transfer or main's session, since they
 * read the two players and the open screen it sets up. All state lives in static fields, so every
 * load in the same JVM adds to subscribers and overwrites clickArea and transferHandler.
 */
package example;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import mezz.jei.plugins.vanilla.crafting.CraftingRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.lwjgl.input.Keyboard;

import lorvalor.vaultopic.VaultMain;
import lorvalor.vaultopic.VaultUtil;

// The host's part: loads the mod as FML and JEI would, holds the world with the client's and the
// integrated server's player, and plays one short session with the filter from the arguments.
public class Host {
	/**
	 * Shared by both players and every chest() call, so the range search finds the same tile
	 * entities whichever player runs it.
	 */
	public static final WorldServer world = new WorldServer();
	/**
	 * Each class load() registered on the event bus, in scan order; nothing here removes entries.
	 */
	public static final List<Class<?>> subscribers = new ArrayList<>();
	public static EntityPlayerSP client;
	public static EntityPlayerMP server;
	/**
	 * Only the gui class from the last addRecipeClickArea call is kept; its rectangle and category
	 * ids are dropped.
	 */
	public static Class<?> clickArea;
	/**
	 * Whatever handler a JEI plugin registered last, whatever its category uid.
	 */
	public static IRecipeTransferHandler<?> transferHandler;

	/**
	 * args[0] is the search filter; without arguments the first print throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception {
		start();
		Item dirt = item("dirt"), coarseDirt = item("coarse_dirt"), cobblestone = item("cobblestone"), stick = item("stick");
		// The chest's corner (0,63,0) is 1.5 blocks from the players at (1,64,0.5), sqrt(1 + 1 +
		// 0.25), inside even the small range of 8.
		chest(new BlockPos(0, 63, 0), new ItemStack(dirt, 5), new ItemStack(cobblestone, 3), new ItemStack(coarseDirt, 2));
		// view_small makes Vaultopic.range give the small range; without a view item it is 0 and
		// no inventory is searched.
		give(new ItemStack(VaultMain.view_small));
		System.out.println("== G, " + args[0] + ", Enter, a frame");
		// No screen is open yet, so G goes through the key bindings; the typed text and Enter then
		// reach the screen it opened.
		key(Keyboard.KEY_G, 'g');
		type(args[0] + "\n");
		frame();
		System.out.println("== click");
		click();
		// The first three main slots on the server's side after the click.
		System.out.println("inventory: " + server.field_71071_by.field_70462_a.subList(0, 3));
		System.out.println("== V, a frame");
		// The vice also raises the range to the big one and is what onOpenVice checks for on the
		// server.
		give(new ItemStack(VaultMain.vice));
		give(new ItemStack(stick, 2));
		key(Keyboard.KEY_V, 'v');
		frame();
		System.out.println("== JEI: stick, cobblestone");
		// Cell 1 gets a stick and cell 2 cobblestone, one set only.
		transfer(false, new CraftingRecipeCategory(), new ItemStack(stick), new ItemStack(cobblestone));
		System.out.println("server's grid: " + grid(server.field_71070_bA));
		// The open screen's own container; after a transfer it can differ from the server's grid,
		// since only the server side draws from chests.
		System.out.println("client's grid: " + grid(((GuiContainer) Minecraft.func_71410_x().field_71462_r).field_147002_h));
	}

	// Both players stand at (1,64,0.5).
	public static void start() throws Exception {
		// Client side, so both common and client-only subscribers are registered and JEI plugins
		// run.
		load(Side.CLIENT);
		client = new EntityPlayerSP(world);
		server = new EntityPlayerMP(world);
		for (EntityPlayer player : Arrays.asList(client, server)) {
			player.func_70107_b(1, 64, 0.5);
			world.func_72838_d(player);
		}
		// Client-side code that asks Minecraft for its player gets this one.
		Minecraft.func_71410_x().field_71439_g = client;
		// Gives the channel a server connection for the server player, the player
		// Vaultopic.onServer takes from the message context.
		SimpleNetworkWrapper.connection = new NetHandlerPlayServer(server);
	}

	// As FML does for the side, then, on the client, as JEI does.
	public static void load(Side side) throws Exception {
		// Exactly one @Mod class is expected: with none, mod stays null and the field loop throws
		// NullPointerException; with several, the last one scanned wins.
		Object mod = null;
		List<Class<?>> plugins = new ArrayList<>();
		for (Class<?> type : scan()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// A subscriber is registered only when the side passed in is among its declared sides;
			// ServerLoadTest relies on this to keep client subscribers off the server.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
				MinecraftForge.EVENT_BUS.register(type);
				subscribers.add(type);
			}
			if (type.isAnnotationPresent(Mod.class))
				mod = type.getDeclaredConstructor().newInstance();
			if (type.isAnnotationPresent(JEIPlugin.class))
				plugins.add(type);
		}
		// getFields lists public fields only, and set(null, ...) needs them to be static, as
		// Vaultopic's instance and proxy are.
		for (Field field : mod.getClass().getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		// Pre-init runs first because it creates the mod's items, which must exist before the item
		// registry event goes out next.
		lifecycle(mod, new FMLPreInitializationEvent());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		if (side == Side.CLIENT)
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		lifecycle(mod, new FMLInitializationEvent());
		lifecycle(mod, new FMLPostInitializationEvent());
		// Plugins are only created on the client, each with its no-argument constructor, and given
		// a registry that just records the click area and transfer handler.
		if (side == Side.CLIENT)
			for (Class<?> plugin : plugins)
				((IModPlugin) plugin.getDeclaredConstructor().newInstance()).register(new IModRegistry() {
					@Override
					public void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... categoryUids) {
						clickArea = guiClass;
					}

					@Override
					public IRecipeTransferRegistry getRecipeTransferRegistry() {
						// The registry handed back stores each handler it is given in
						// transferHandler and ignores the category uid.
						return (handler, categoryUid) -> transferHandler = handler;
					}

					@Override
					public IJeiHelpers getJeiHelpers() {
						// No helpers are offered; a plugin that calls into them gets a
						// NullPointerException.
						return null;
					}
				});
	}

	private static void lifecycle(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	// Each class under lorvalor/, loaded but not initialized.
	private static List<Class<?>> scan() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		// Every classpath root holding a lorvalor directory, such as separate main and test output
		// folders, is scanned.
		Enumeration<URL> roots = Host.class.getClassLoader().getResources("lorvalor");
		while (roots.hasMoreElements()) {
			// The parent of the lorvalor directory is the classpath root, so relative paths read
			// as package paths; Paths.get needs each root to be a directory on the default file
			// system.
			Path root = Paths.get(roots.nextElement().toURI()).getParent();
			try (Stream<Path> files = Files.walk(root.resolve("lorvalor"))) {
				for (Path file : (Iterable<Path>) files::iterator) {
					String name = root.relativize(file).toString();
					if (name.endsWith(".class"))
						classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, Host.class.getClassLoader()));
				}
			}
		}
		return classes;
	}

	public static Item item(String name) {
		// Printed stacks show this name with an item. prefix, as ViceTest's expected strings do.
		Item item = new Item().func_77655_b(name).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	public static NonNullList<ItemStack> chest(BlockPos pos, ItemStack... stacks) {
		// A 27-slot list of empty stacks, filled from slot 0 by the arguments; more than 27 stacks
		// throw IndexOutOfBoundsException.
		NonNullList<ItemStack> slots = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
		for (int i = 0; i < stacks.length; i++)
			slots.set(i, stacks[i]);
		// The returned list backs this handler: ViceTest reads chest.get(0) after extraction to
		// see what is left.
		IItemHandler handler = VaultUtil.makeItemHandler(slots);
		world.func_175690_a(pos, new TileEntity() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
				// The same handler answers for every facing, so inventoriesInRange records this
				// chest once, under the first facing it tries.
				return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T) handler : null;
			}
		});
		return slots;
	}

	// To both players, as the server would sync the client's inventory.
	public static void give(ItemStack stack) {
		client.field_71071_by.func_70441_a(stack.func_77946_l());
		server.field_71071_by.func_70441_a(stack.func_77946_l());
	}

	// To the open screen, or else to the key bindings.
	public static void key(int key, char character) throws IOException {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71462_r != null) {
			// Records the key as the current keyboard event before the screen handles its input,
			// so the screen sees both the key code and the character.
			Keyboard.event(key, character);
			mc.field_71462_r.func_146282_l();
		} else {
			// With no screen, the key goes to the bindings and a key-input event lets the mod's
			// subscribers react to it.
			KeyBinding.func_74507_a(key);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		}
	}

	// A newline is Enter.
	public static void type(String text) throws IOException {
		for (char character : text.toCharArray())
			key(character == '\n' ? Keyboard.KEY_RETURN : 0, character);
	}

	public static void frame() {
		Minecraft mc = Minecraft.func_71410_x();
		// The world-render event goes out before the open screen is drawn, with the mouse at (0,0)
		// and partial ticks 1.
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1));
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_73863_a(0, 0, 1);
	}

	public static void click() {
		// Button 0 pressed, then released, each as its own event.
		MinecraftForge.EVENT_BUS.post(new MouseEvent(0, true));
		MinecraftForge.EVENT_BUS.post(new MouseEvent(0, false));
	}

	// JEI's "+" on the open screen for a recipe with these cells from 1 on.
	@SuppressWarnings("unchecked")
	public static IRecipeTransferError transfer(boolean maxTransfer, IRecipeCategory category, ItemStack... cells) {
		Map<Integer, IGuiIngredient<ItemStack>> ingredients = new HashMap<>();
		// Example: (stick, cobblestone) gives {1: stick, 2: cobblestone}, each with itself as its
		// one alternative.
		for (int i = 0; i < cells.length; i++) {
			ItemStack cell = cells[i];
			ingredients.put(i + 1, new IGuiIngredient<ItemStack>() {
				@Override
				public ItemStack getDisplayedIngredient() {
					return cell;
				}

				@Override
				public List<ItemStack> getAllIngredients() {
					return Collections.singletonList(cell);
				}
			});
		}
		IRecipeLayout layout = new IRecipeLayout() {
			@Override
			public IGuiItemStackGroup getItemStacks() {
				// The group's single method returns the map built above.
				return () -> ingredients;
			}

			@Override
			public IRecipeCategory getRecipeCategory() {
				return category;
			}
		};
		// The open screen must be a GuiContainer, or this cast throws; its container is what the
		// handler fills.
		Container container = ((GuiContainer) Minecraft.func_71410_x().field_71462_r).field_147002_h;
		// The client player is passed and the transfer is done, not just checked; a null return
		// means no error.
		return ((IRecipeTransferHandler<Container>) transferHandler).transferRecipe(container, layout, client, maxTransfer, true);
	}

	public static List<ItemStack> grid(Container container) {
		List<ItemStack> cells = new ArrayList<>();
		// Only the nine grid cells are read; the container must be a ContainerWorkbench, as
		// ContainerVICE is.
		for (int i = 0; i < 9; i++)
			cells.add(((ContainerWorkbench) container).field_75162_e.func_70301_a(i));
		return cells;
	}
}
