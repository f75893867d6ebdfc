// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.util.text.translation.I18n;

/**
 * Has no NBT or per-item stack limit, unlike Minecraft's.
 */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private final int meta;
	private int count;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	public void func_190917_f(int amount) { count += amount; }
	public void func_190918_g(int amount) { count -= amount; }
	public int func_77960_j() { return meta; }
	public ItemStack func_77946_l() { return new ItemStack(item, count, meta); }
	/**
	 * Skips Minecraft's custom-name check.
	 */
	public String func_82833_r() { return I18n.func_74838_a(func_77973_b().func_77658_a() + ".name"); }
	@Override
	public String toString() { return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + meta; }
}
