/*
 * Server-to-client result message for one inventory side. Its bytes are whatever VaultUtil's
 * InvPos writer and reader produce, so both must agree on the layout; the handler passes the
 * message to Vaultopic.onDeliver and sends no reply.
 */
package lorvalor.vaultopic.net;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import lorvalor.vaultopic.VaultUtil;
import lorvalor.vaultopic.Vaultopic;
import lorvalor.vaultopic.client.VaultopicClientEvents;

/**
 * Carries the matching slots of one inventory side to the client.
 */
public class VTDeliver implements IMessage {

	/**
	 * Set on the server before sending; on the client, filled by fromBytes.
	 */
	public VaultopicClientEvents.InvPos invPos;

	@Override
	public void toBytes(ByteBuf buf) {
		VaultUtil.writeInvPos(invPos, buf);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		invPos = VaultUtil.readInvPos(buf);
	}

	public static class VTDeliverHandler implements IMessageHandler<VTDeliver, IMessage> {
		@Override
		public IMessage onMessage(VTDeliver message, MessageContext ctx) {
			Vaultopic.onDeliver(message, ctx);
			return null;
		}
	}
}
