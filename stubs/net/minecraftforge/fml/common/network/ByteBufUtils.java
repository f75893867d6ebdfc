// Stand-in for Forge.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ByteBufUtils {
	/**
	 * Forge writes a varint length; this stub writes a four-byte int.
	 */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) { return from.readCharSequence(from.readInt(), StandardCharsets.UTF_8).toString(); }

	/**
	 * Unlike Forge, NBT is dropped.
	 */
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		writeUTF8String(to, stack.func_77973_b().getRegistryName().toString());
		to.writeInt(stack.func_190916_E());
		to.writeInt(stack.func_77960_j());
	}

	public static ItemStack readItemStack(ByteBuf from) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUTF8String(from)));
		int count = from.readInt();
		int meta = from.readInt();
		return item == null ? ItemStack.field_190927_a : new ItemStack(item, count, meta);
	}
}
