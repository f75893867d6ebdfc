// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;

	/**
	 * Takes no game profile, unlike Minecraft.
	 */
	public EntityPlayer(World world) { super(world); }
	public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }
	public ItemStack func_184592_cb() { return field_71071_by.field_184439_c.get(0); }

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		Minecraft mc = Minecraft.func_71410_x();
		// Ignores the world argument, using the client player's world.
		mc.func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(id, mc.field_71439_g, mc.field_71439_g.field_70170_p, x, y, z));
	}
}
