// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		System.out.println("[screen] text \"" + text + "\" at " + x + "," + y);
		// Returns x, not the end position.
		return x;
	}
}
