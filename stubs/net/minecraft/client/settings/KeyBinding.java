// Stand-in for Minecraft.
package net.minecraft.client.settings;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinding {
	private final int keyCode;
	private int pressTime;

	/**
	 * Description and category are ignored here.
	 */
	public KeyBinding(String description, int keyCode, String category) { this.keyCode = keyCode; }
	public int func_151463_i() { return keyCode; }

	public boolean func_151468_f() {
		if (pressTime == 0) { return false; }
		pressTime--;
		return true;
	}

	public static void func_74507_a(int keyCode) {
		for (KeyBinding binding : ClientRegistry.keyBindings) {
			if (binding.keyCode == keyCode) { binding.pressTime++; }
		}
	}
}
