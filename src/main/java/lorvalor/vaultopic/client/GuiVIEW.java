package lorvalor.vaultopic.client;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.net.VTRequest;

/**
 * The search screen: one text field. Enter keeps its text as the last filter, closes the screen
 * and sends the search; Escape closes without sending.
 */
public class GuiVIEW extends GuiScreen {

    /**
     * Static so it outlives the screen: reopening with lastView shows it, and send() reuses it.
     */
    private static String lastFilter = "";
    private final boolean lastView;
    GuiTextField field;

    public GuiVIEW(boolean lastView) {
        this.lastView = lastView;
    }

    @Override
    public void func_73866_w_() {
        // A 200 by 20 field centred on the screen.
        field = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10, 200, 20);
        field.func_146195_b(true);
        field.func_146180_a(lastView ? lastFilter : "");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        field.func_146194_f();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_RETURN) {
            lastFilter = field.func_146179_b();
            // Closing first: opening or closing a screen clears the shown results.
            this.field_146297_k.func_147108_a(null);
            send();
        } else if (!field.func_146201_a(typedChar, keyCode)) {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    /**
     * Static so the last filter can be sent again without the screen.
     */
    public static void send() {
        VTRequest request = new VTRequest();
        request.filter = lastFilter;
        Vaultopic.NET.sendToServer(request);
    }
}
