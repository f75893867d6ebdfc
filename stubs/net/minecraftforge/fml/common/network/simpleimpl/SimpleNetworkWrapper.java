// Stand-in for Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	// The integrated server's end of the client's connection; the host sets it.
	public static NetHandlerPlayServer connection;
	public final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
	private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		messages.put(discriminator, type);
		handlers.put(side + type.getName(), (IMessageHandler<IMessage, ?>) create(handler));
	}

	/**
	 * Unlike Forge, delivery is synchronous on the calling thread and any reply is dropped.
	 */
	public void sendToServer(IMessage message) { deliver(message, Side.SERVER, new MessageContext(connection)); }
	/**
	 * The player is ignored; the context's server handler is null.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, new MessageContext(null)); }

	private void deliver(IMessage message, Side side, MessageContext ctx) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = create(message.getClass());
		received.fromBytes(buf);
		handlers.get(side + message.getClass().getName()).onMessage(received, ctx);
	}

	private static <T> T create(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
