/*
 * Network message asking to grab an item from a given slot of an inventory. The inventory is
 * located by block position and facing, and grabAll widens the request. It is serialized as the
 * slot, the flag, then the InvPos, and is handled by Vaultopic.onGrab.
 */
package lorvalor.vaultopic.net;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import lorvalor.vaultopic.VaultUtil;
import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.client.VaultopicClientEvents;

public class VTGrab implements IMessage {

	public VaultopicClientEvents.InvPos invPos;
	public int slot;
	public boolean grabAll;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(slot);
		buf.writeBoolean(grabAll);
		// fromBytes reads the fields in this exact order, so both methods must change together.
		VaultUtil.writeInvPos(invPos, buf);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		slot = buf.readInt();
		grabAll = buf.readBoolean();
		invPos = VaultUtil.readInvPos(buf);
	}

	/**
	 * Returning null sends no reply message.
	 */
	public static class VTGrabHandler implements IMessageHandler<VTGrab, IMessage> {
		@Override
		public IMessage onMessage(VTGrab message, MessageContext ctx) {
			Vaultopic.onGrab(message, ctx);
			return null;
		}
	}

	/**
	 * These accessors read invPos, so they need fromBytes or the sender to have set it.
	 */
	public BlockPos getPos() {
		return invPos.pos;
	}

	public EnumFacing getEnumFacing() {
		return invPos.facing;
	}

	public int getSlot() {
		return slot;
	}
}
