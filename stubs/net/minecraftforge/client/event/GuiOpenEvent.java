// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiOpenEvent extends Event {
	/**
	 * Drops the screen; no getGui here.
	 */
	public GuiOpenEvent(GuiScreen gui) {}
}
