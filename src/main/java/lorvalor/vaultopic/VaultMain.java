/*
 * Creates the three items, each named through VaultUtil.setReg and added to items in creation
 * order; the item fields stay null until init runs.
 */
package lorvalor.vaultopic;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/**
 * The mod's items; init must run before item registration.
 */
public class VaultMain {

	public static final List<Item> items = new ArrayList<>();
	public static Item view_small;
	public static Item view_big;
	public static Item vice;

	public static void init() {
		view_small = item("view_small");
		view_big = item("view_big");
		vice = item("vice");
	}

	private static Item item(String name) {
		Item item = new Item();
		VaultUtil.setReg(item, name);
		items.add(item);
		return item;
	}
}
