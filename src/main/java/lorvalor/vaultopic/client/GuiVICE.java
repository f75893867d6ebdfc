/*
 * Client-only container screen for a ContainerVICE built from the player's inventory, world and
 * block position. It draws the vanilla crafting table texture centred on screen as the background.
 * In front of that it draws a fixed title, the localized inventory label and the hover tooltips.
 */
package lorvalor.vaultopic.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import lorvalor.vaultopic.ContainerVICE;

@SideOnly(Side.CLIENT)
public class GuiVICE extends GuiContainer {
    private static final ResourceLocation backgroundResourceLocation = new ResourceLocation("textures/gui/container/crafting_table.png");
    public static final String name = "hwell_gui_vice";

    public GuiVICE(InventoryPlayer playerInventory, World world, BlockPos pos) {
        super(new ContainerVICE(playerInventory, world, pos));
    }


    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.func_146276_q_();
        // Colour is reset to opaque white so that a tint left by earlier rendering does not colour
        // the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(backgroundResourceLocation);
        // Halving the leftover space centres the panel; for example, 480 and 176 give an offset of
        // 152.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("V.I.C.E.", 8, 6, 4210752);
        // The label sits 94 units above the panel's bottom edge, so a panel 166 tall puts it at
        // 72.
        this.field_146289_q.func_78276_b(I18n.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
        this.func_191948_b(mouseX - this.field_147003_i, mouseY - this.field_147009_r);
    }
}
