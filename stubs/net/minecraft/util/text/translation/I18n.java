// Stand-in for Minecraft.
package net.minecraft.util.text.translation;

public class I18n {
	/**
	 * Returns the key; Minecraft translates it.
	 */
	public static String func_74838_a(String key) { return key; }
}
