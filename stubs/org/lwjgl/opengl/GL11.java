// Stand-in for LWJGL.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.Minecraft;

public class GL11 {
	public static final int GL_TRANSFORM_BIT = 0x1000;
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_PROJECTION = 0x1701;
	public static final int GL_VIEWPORT = 0x0BA2;
	public static final int GL_MODELVIEW_MATRIX = 0x0BA6;
	public static final int GL_PROJECTION_MATRIX = 0x0BA7;

	/**
	 * Every query gives the identity matrix, unlike GL, which returns the current state.
	 */
	public static void glGetFloat(int name, FloatBuffer params) {
		for (int i = 0; i < 16; i++) { params.put(params.position() + i, i % 5 == 0 ? 1 : 0); }
	}

	public static void glGetInteger(int name, IntBuffer params) {
		if (name == GL_VIEWPORT) {
			int at = params.position();
			params.put(at, 0).put(at + 1, 0).put(at + 2, Minecraft.func_71410_x().field_71443_c).put(at + 3, Minecraft.func_71410_x().field_71440_d);
		}
	}

	/**
	 * State calls do nothing here.
	 */
	public static void glColor4f(float red, float green, float blue, float alpha) {}
	public static void glPushAttrib(int mask) {}
	public static void glPopAttrib() {}
	public static void glMatrixMode(int mode) {}
	public static void glPushMatrix() {}
	public static void glPopMatrix() {}
}
