/*
 * Client-to-server search message holding only the filter, written and read as a UTF-8 string with
 * Forge's ByteBufUtils. The handler passes it to Vaultopic.onRequest, whose answers come as
 * separate VTDeliver messages, so it returns null.
 */
package lorvalor.vaultopic.net;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import lorvalor.vaultopic.Vaultopic;

/**
 * Asks the server to search the inventories in range for the filter.
 */
public class VTRequest implements IMessage {

	/**
	 * Sent as typed; the server lower-cases it before matching.
	 */
	public String filter;

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, filter);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		filter = ByteBufUtils.readUTF8String(buf);
	}

	public static class VTRequestHandler implements IMessageHandler<VTRequest, IMessage> {
		@Override
		public IMessage onMessage(VTRequest message, MessageContext ctx) {
			Vaultopic.onRequest(message, ctx);
			return null;
		}
	}
}
