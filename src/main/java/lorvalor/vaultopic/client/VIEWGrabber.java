/*
 * Draws the item stacks of one or more inventories as a roughly square grid of icons around a
 * screen point, and records which slot lies under the screen centre. A left click while a slot is
 * recorded is cancelled, and on release a VTGrab packet naming that inventory's position and slot
 * is sent to the server. invInMiddle and slotInMiddle are shared state: clearMiddle resets them at
 * the start of each world render, and renderInv sets them again for the slot under the centre.
 */
package lorvalor.vaultopic.client;

import java.util.LinkedList;

import mezz.jei.plugins.vanilla.ingredients.item.ItemStackRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.net.VTGrab;

@Mod.EventBusSubscriber(modid = "vaultopic", value = Side.CLIENT)
public class VIEWGrabber {
    static Minecraft mc = Minecraft.func_71410_x();

    static ItemStackRenderer isr = new ItemStackRenderer();
    private static VaultopicClientEvents.InvPos invInMiddle;
    private static int slotInMiddle;

    static void clearMiddle() {
        invInMiddle = null;
        slotInMiddle = -1;
    }

    public static void renderInv(LinkedList<VaultopicClientEvents.InvPos> invPoses, float x, float y, int scale) {
        int size = 16;

        GlStateManager.func_179094_E();
        GlStateManager.func_179123_a();
        ScaledResolution sr = new ScaledResolution(mc);

        mc.field_71460_t.func_78478_c();

        GlStateManager.func_179126_j();
        RenderHelper.func_74520_c();

        int sum = 0;
        for (VaultopicClientEvents.InvPos invPos : invPoses) {
            sum += invPos.items.length;
        }

        float dx = 0;
        // Columns wrap once dx passes maxDx * size, so each row holds maxDx + 1 icons. For
        // example, 27 stacks give maxDx 5, rows of 6 and 5 rows, with the grid shifted 40 units
        // left and up from (x, y).
        float maxDx = Math.round(Math.sqrt(sum));
        float dy = 0;

        for (VaultopicClientEvents.InvPos invPos : invPoses) {
            for (VaultopicClientEvents.ItemStackInSlot stack : invPos.items) {

                int xx = (int) (x + dx - maxDx * size / 2);
                int yy = (int) (y + dy - maxDx * size / 2);

                GlStateManager.func_179094_E();

                int cx = xx - (sr.func_78326_a() / 2);
                int cy = yy - (sr.func_78328_b() / 2);

                // highlight the slot under the screen centre (crosshair)
                if (cx <= 0 && cx >= -size && cy <= 0 && cy >= -size) {
                    // cx and cy within [-16, 0] mean the screen centre falls inside this 16-unit
                    // box, edges included; where two boxes touch, the slot drawn later wins.
                    invInMiddle = invPos;
                    slotInMiddle = stack.slot;
                    Gui.func_73734_a(xx, yy, xx + size, yy + size, 0x55ffffff);
                }

                isr.render(mc, xx, yy, stack.stack);

                GlStateManager.func_179121_F();

                dx += size;
                if (dx > maxDx * size) {
                    dx = 0;
                    dy += size;
                }
            }
        }

        RenderHelper.func_74518_a();
        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();
    }

    @SubscribeEvent
    public static void onLeftClick(MouseEvent event) {
        if (event.getButton() == 0 && slotInMiddle >= 0) {
            if (!event.isButtonstate()) {
                // The queued task reads invInMiddle and slotInMiddle when it runs, not at click
                // time, and emptyClone sends only the position and facing.
                mc.func_152344_a(() -> {
                    VTGrab grab = new VTGrab();
                    grab.invPos = VIEWGrabber.invInMiddle.emptyClone();
                    grab.slot = slotInMiddle;
                    grab.grabAll = mc.field_71439_g.func_70093_af();

                    Vaultopic.NET.sendToServer(grab);
                });

                VaultopicClientEvents.clearInventories();
                GuiVIEW.send();
            }

            event.setCanceled(true);
        }
    }

}
