// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {}
	/**
	 * Draws no buttons, unlike Minecraft.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) { field_146297_k.func_147108_a(null); }
	}

	/**
	 * Calls func_73869_a for every event, without Minecraft's key-down check.
	 */
	public void func_146282_l() throws IOException { func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey()); }
	public void func_146276_q_() {}
}
