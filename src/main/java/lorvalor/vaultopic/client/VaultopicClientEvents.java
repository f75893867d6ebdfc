/*
 * Holds the inventory snapshots received for display, draws them in the world each frame, and
 * drops them when they expire or go stale. add appends a snapshot and moves the expiry time
 * forward. onRenderWorldLastEvent prunes entries that are out of range or whose position now
 * yields null from the world lookup, then groups the rest by block position. Each group's block
 * centre is projected to the screen with Projector and the group is handed to
 * VIEWGrabber.renderInv. Opening any container or GUI empties the list and resets range to 0.
 */
package lorvalor.vaultopic.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import lorvalor.vaultopic.VaultUtil;
import lorvalor.vaultopic.VaultopicConfig;

@Mod.EventBusSubscriber(Side.CLIENT)
public class VaultopicClientEvents {

    static Minecraft mc = Minecraft.func_71410_x();
    /**
     * Converts the configured seconds to milliseconds; for example, 10 becomes 10000.
     */
    private static final long TIME = VaultopicConfig.meta.viewtime * 1000;
    static LinkedList<InvPos> inventories = new LinkedList<>();

    /**
     * Distance limit in blocks used when pruning; at 0, any entry not exactly at the player's
     * position is pruned on the next frame.
     */
    public static int range = 0;
    private static long endTime;

    public static class InvPos {
        public final BlockPos pos;
        public final EnumFacing facing;
        public final ItemStackInSlot[] items;

        public InvPos(BlockPos location, EnumFacing facing, ItemStackInSlot... items) {
            this.pos = location;
            this.facing = facing;
            this.items = items;
        }

        @Override
        public String toString() {
            return "InvPos[" + "item=" + Arrays.toString(items) + ", pos=" + pos + ']';
        }

        public InvPos emptyClone() {
            return new InvPos(pos, facing);
        }
    }

    public static class ItemStackInSlot {
        public final ItemStack stack;
        public final int slot;

        public ItemStackInSlot(ItemStack stack, int slot) {
            this.stack = stack;
            this.slot = slot;
        }
    }

    @SubscribeEvent
    public static void onOpenContainer(PlayerContainerEvent.Open event) {
        clearInventories();
    }

    @SubscribeEvent
    public static void onOpenContainer(GuiOpenEvent event) {
        clearInventories();
    }

    @SubscribeEvent
    public static void onRenderWorldLastEvent(RenderWorldLastEvent event) {
        // Reset first, so that a slot is targeted only if this frame's rendering finds one under
        // the centre.
        VIEWGrabber.clearMiddle();

        GlStateManager.func_179094_E();
        GlStateManager.func_179123_a();
        // Interpolates between the last and the current tick position, so the camera-relative
        // offsets match the rendered frame; for example, 10 and 11 at partialTicks 0.25 give
        // 10.25.
        double actualX = mc.field_71439_g.field_70169_q + (mc.field_71439_g.field_70165_t - mc.field_71439_g.field_70169_q) * event.getPartialTicks();
        double actualY = mc.field_71439_g.field_70167_r + (mc.field_71439_g.field_70163_u - mc.field_71439_g.field_70167_r) * event.getPartialTicks();
        double actualZ = mc.field_71439_g.field_70166_s + (mc.field_71439_g.field_70161_v - mc.field_71439_g.field_70166_s) * event.getPartialTicks();

        HashMap<BlockPos, LinkedList<InvPos>> invs = new HashMap<>();

        synchronized (inventories) {
            for (Iterator<InvPos> iterator = inventories.iterator(); iterator.hasNext(); ) {
                InvPos invPos = iterator.next();

                // Distance is measured from the block's corner to the player's current position,
                // not the interpolated one.
                double dist = new Vec3d(invPos.pos).func_72438_d(new Vec3d(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v));
                if (dist > range || mc.field_71439_g.field_70170_p.func_175625_s(invPos.pos) == null) {
                    iterator.remove();
                    continue;
                }

                // Several snapshots at one position, such as different facings, share one grid.
                if (!invs.containsKey(invPos.pos)) {
                    invs.put(invPos.pos, new LinkedList<>());
                }

                invs.get(invPos.pos).add(invPos);

            }
        }

        for (Map.Entry<BlockPos, LinkedList<InvPos>> entry : invs.entrySet()) {
            BlockPos pos = entry.getKey();
            LinkedList<InvPos> invPoses = entry.getValue();

            if (invPoses.isEmpty())
                continue;

            // Adding 0.5 aims at the block centre, relative to the interpolated player position.
            float[] p = Projector.getScrXY((float) (pos.func_177958_n() - actualX + 0.5f), (float) (pos.func_177956_o() - actualY + 0.5f), (float) (pos.func_177952_p() - actualZ + 0.5f), event.getPartialTicks());

            if (p[2] < 1) {
                ScaledResolution sr = new ScaledResolution(mc);

                // Window pixels per GUI unit; for example, 1920 over 960 gives 2.
                float guiscalex = (float) (mc.field_71443_c / sr.func_78327_c());
                float guiscaley = (float) (mc.field_71440_d / sr.func_78324_d());

                float finalx = p[0] / guiscalex;
                // Window y counts up from the bottom and GUI y counts down from the top, so the
                // value is flipped; for example, height 540 and p[1] 400 at scale 2 give 340.
                float finaly = (float) sr.func_78324_d() - (p[1] / guiscaley);

                VIEWGrabber.renderInv(invPoses, finalx, finaly, 16);
            }
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179099_b();
        GlStateManager.func_179121_F();

        // Checked after drawing, so the inventories still show on the frame in which they expire;
        // only add moves endTime.
        if (System.currentTimeMillis() > endTime)
            clearInventories();
    }

    public static void add(InvPos invpos) {
        // Each add extends the lifetime, so the list expires TIME after the latest snapshot.
        endTime = System.currentTimeMillis() + TIME;
        synchronized (inventories) {
            inventories.add(invpos);
        }
    }

    public static void clearInventories() {
        inventories.clear();
        range = 0;
    }

    public static int getNrForDebugFromHand() {
        return getNrForDebugFromHand(false);
    }

    public static int getNrForDebugFromHand(boolean secondHand) {
        return getNrForDebugFromHand(Minecraft.func_71410_x().field_71439_g.field_70170_p, Minecraft.func_71410_x().field_71439_g.func_180425_c(), secondHand);
    }

    public static int getNrForDebugFromHand(World world, BlockPos pos, boolean secondHand) {
        return getNrForDebugFromHand(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), secondHand);
    }

    /**
     * Finds a player near the coordinates, with 1000 as the limit. If VaultUtil.isValid accepts
     * the held stack that secondHand selects, returns that stack's size; otherwise returns 0,
     * including when no player is found.
     */
    public static int getNrForDebugFromHand(World world, double x, double y, double z, boolean secondHand) {
        EntityPlayer player = world.func_184137_a(x, y, z, 1000, false);
        if (player == null) return 0;
        ItemStack stack = secondHand ? player.func_184592_cb() : player.func_184614_ca();
        if (VaultUtil.isValid(stack))
            return stack.func_190916_E();

        return 0;
    }

}
