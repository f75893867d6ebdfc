// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerContainerEvent extends Event {
	public static class Open extends PlayerContainerEvent {}
}
