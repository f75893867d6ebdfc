// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class EntityRenderer {
	/**
	 * Empty; changes no GL state.
	 */
	public void func_78478_c() {}
	private void func_78479_a(float partialTicks, int pass) {}
}
