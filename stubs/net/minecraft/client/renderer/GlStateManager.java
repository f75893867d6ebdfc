// Stand-in for Minecraft.
package net.minecraft.client.renderer;

/**
 * Every method here is an empty body.
 */
public class GlStateManager {
	public static void func_179094_E() {}
	public static void func_179121_F() {}
	public static void func_179123_a() {}
	public static void func_179099_b() {}
	public static void func_179126_j() {}
	public static void func_179084_k() {}
}
