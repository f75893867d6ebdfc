/*
 * Projects a point, given relative to the camera, onto window coordinates. Both matrices are
 * pushed, and a private EntityRenderer method, found through reflection, is invoked to apply the
 * camera transform. The model view, projection and viewport are then read, the GL state is
 * restored, and gluProject runs on the captured values. Every call reuses the same static buffers,
 * so calls must not overlap.
 */
package lorvalor.vaultopic.client;

import java.lang.reflect.Method;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class Projector {

    private static Minecraft mc = Minecraft.func_71410_x();
    private static FloatBuffer modelMatrix = BufferUtils.createFloatBuffer(16);
    private static FloatBuffer projMatrix = BufferUtils.createFloatBuffer(16);
    private static IntBuffer viewport = BufferUtils.createIntBuffer(16);
    private static FloatBuffer screen2D = BufferUtils.createFloatBuffer(16);
    static Method setupCameraTransform;

    static {
        try {
            // The lookup happens once, when the class loads; if it fails, the error is printed and
            // the field stays null.
            setupCameraTransform = EntityRenderer.class.getDeclaredMethod("func_78479_a", float.class, int.class);
            setupCameraTransform.setAccessible(true);
        } catch (NoSuchMethodException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public static float[] getScrXY(float x, float y, float z, float partialTicks) {

        modelMatrix.clear();
        projMatrix.clear();
        viewport.clear();
        screen2D.clear();

        GL11.glPushAttrib(GL11.GL_TRANSFORM_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();

        try {
            setupCameraTransform.invoke(mc.field_71460_t, partialTicks, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelMatrix);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projMatrix);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glPopAttrib();

        if (Project.gluProject(x, y, z, modelMatrix, projMatrix, viewport, screen2D)) {
            // Returns the window x and y, each divided by the depth, followed by the depth itself;
            // returns null when gluProject reports failure.
            return new float[]{screen2D.get(0) / screen2D.get(2), screen2D.get(1) / screen2D.get(2), screen2D.get(2)};
        }

        return null;

    }

}
