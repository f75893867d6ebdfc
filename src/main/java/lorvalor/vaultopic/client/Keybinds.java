/*
 * Defines two client key bindings and reacts when they are pressed. The view key opens a view
 * through the proxy when the player carries any of three items. The vice key asks the server to
 * open the vice, by sending a VTOpenVice packet, when the player carries the vice item. register()
 * must run before the first key event, because onKeyInput reads the static bindings that it
 * creates.
 */
package lorvalor.vaultopic.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

import lorvalor.vaultopic.VaultMain;
import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.net.VTOpenVice;

public class Keybinds {

    public static KeyBinding view;
    public static KeyBinding vice;

    public static void register() {
        String category = "key.vaultopic.category";
        view = new KeyBinding("key.vaultopic.view", Keyboard.KEY_G, category);
        vice = new KeyBinding("key.vaultopic.vice", Keyboard.KEY_V, category);

        ClientRegistry.registerKeyBinding(view);
        ClientRegistry.registerKeyBinding(vice);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        // Each binding is checked on its own, so one event can trigger both actions.
        if (view.func_151468_f() && canView(player))
            Vaultopic.proxy.openView(player, player.func_70093_af());

        if (vice.func_151468_f() && canVice(player))
            Vaultopic.NET.sendToServer(new VTOpenVice());
    }

    private boolean canView(EntityPlayerSP player) {
        // Carrying the vice item also unlocks the view key.
        return player.field_71071_by.func_70431_c(new ItemStack(VaultMain.view_small)) || player.field_71071_by.func_70431_c(new ItemStack(VaultMain.view_big)) || player.field_71071_by.func_70431_c(new ItemStack(VaultMain.vice));
    }

    private boolean canVice(EntityPlayerSP player) {
        return player.field_71071_by.func_70431_c(new ItemStack(VaultMain.vice));
    }

}
