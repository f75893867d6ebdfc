/*
 * Carries a crafting request: a maxTransfer flag plus up to nine rows of candidate stacks. Each
 * row is sent as a count and then the stacks. A null row goes out as a count of 0 and comes back
 * as null.
 */
package lorvalor.vaultopic.net;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import lorvalor.vaultopic.Vaultopic;

public class VTRecipe implements IMessage {

	public ItemStack[][] items;
	public boolean maxTransfer;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(maxTransfer);
		// One count is written per row of items. For example, {null, [a, b]} writes 0, then 2, a,
		// b.
		for (ItemStack[] stacks : items) {
			if (stacks == null) {
				buf.writeInt(0);
			} else {
				buf.writeInt(stacks.length);
				for (ItemStack s : stacks) {
					ByteBufUtils.writeItemStack(buf, s);
				}
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		maxTransfer = buf.readBoolean();
		items = new ItemStack[9][];
		int i = 0;
		// Reading stops after nine rows or when the buffer runs out. Rows that are never read stay
		// null.
		while (i < items.length && buf.readableBytes() > 0) {
			int length = buf.readInt();
			// A count larger than the bytes left cannot be satisfied, so it is rejected before an
			// array of that size is allocated.
			if (length < 0 || length > buf.readableBytes()) {
				throw new IndexOutOfBoundsException("Invalid ingredient count: " + length);
			}
			if (length == 0) {
				items[i] = null;
			} else {
				items[i] = new ItemStack[length];
				for (int j = 0; j < length; j++) {
					items[i][j] = ByteBufUtils.readItemStack(buf);
				}
			}
			i++;
		}
	}

	public static class VTRecipeHandler implements IMessageHandler<VTRecipe, IMessage> {
		@Override
		public IMessage onMessage(VTRecipe message, MessageContext ctx) {
			Vaultopic.onRecipe(message, ctx);
			return null;
		}
	}
}
