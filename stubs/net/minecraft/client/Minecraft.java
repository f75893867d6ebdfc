// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public EntityPlayerSP field_71439_g;
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	public final EntityRenderer field_71460_t = new EntityRenderer();

	public static Minecraft func_71410_x() { return instance; }

	/**
	 * Runs at once; Minecraft queues off-thread tasks and returns a future.
	 */
	public void func_152344_a(Runnable task) { task.run(); }

	public void func_147108_a(GuiScreen screen) {
		// Handlers cannot replace or cancel the screen here.
		MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(screen));
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution resolution = new ScaledResolution(this);
			screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
		}
	}
}
