// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Gui {
	/**
	 * Prints instead of drawing; func_73729_b draws nothing.
	 */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) { System.out.printf("[screen] rectangle %d,%d to %d,%d color %08x%n", left, top, right, bottom, color); }
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
}
