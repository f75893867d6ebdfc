// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class GuiTextField {
	private final FontRenderer font;
	private final int x, y;
	private String text = "";
	private boolean focused;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
	}

	public boolean func_146201_a(char typedChar, int keyCode) {
		// Only appends printable characters; no backspace, cursor keys or 32-character limit as in
		// Minecraft.
		if (!focused || typedChar < ' ' || typedChar == 127) { return false; }
		text += typedChar;
		return true;
	}

	public void func_146180_a(String text) { this.text = text; }
	public String func_146179_b() { return text; }
	public void func_146195_b(boolean focused) { this.focused = focused; }
	public void func_146194_f() { font.func_78276_b(text, x, y, 0xE0E0E0); }
}
