/*
 * Helpers for registering blocks and items under the "vaultopic" domain, checking and comparing
 * stacks, dropping stacks into the world, and serializing an InvPos to and from a ByteBuf.
 * writeInvPos and readInvPos must stay in step: three int coordinates, the facing ordinal, then
 * stack/slot pairs. makeItemHandler wraps a NonNullList as an IItemHandler whose slots are the
 * list's own stacks.
 */
package lorvalor.vaultopic;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.items.IItemHandler;

import lorvalor.vaultopic.client.VaultopicClientEvents;

public class VaultUtil {

	/**
	 * The same name yields both keys: "crate" gives the prefixed "vaultopic.crate" and the
	 * registry name vaultopic:crate.
	 */
	public static void setReg(Block block, String name) {
		block.func_149663_c("vaultopic." + name);
		block.setRegistryName(res(name));
	}

	public static void setReg(Item item, String name) {
		item.func_77655_b("vaultopic." + name);
		item.setRegistryName(res(name));
	}

	public static boolean isValid(ItemStack stack) {
		return stack != null && stack.func_190916_E() > 0 && !stack.func_190926_b()
				&& !stack.func_77973_b().equals(Items.field_190931_a);
	}

	public static boolean equalExceptAmount(ItemStack stack1, ItemStack stack2) {
		return stack1.func_77973_b() == stack2.func_77973_b() && stack1.func_77960_j() == stack2.func_77960_j();
	}

	/**
	 * Centres the drop on the block's x and z by adding 0.5 and keeps the block's y.
	 */
	public static void spawnItem(World world, BlockPos pos, ItemStack stack, double... speeds) {
		spawnItem(world, new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5), stack,
				speeds);
	}

	public static void spawnItem(World world, Vec3d pos, ItemStack stack, double... speeds) {
		spawnItem(world, pos, stack, 0, speeds);
	}

	/**
	 * Stacks that fail isValid are dropped silently. Any speeds given must have at least three
	 * entries, read as x, y, z, or indexing throws.
	 */
	public static void spawnItem(World world, Vec3d pos, ItemStack stack, int pickupDelay, double... speeds) {
		if (!isValid(stack)) {
			return;
		}
		EntityItem entityitem = new EntityItem(world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, stack);
		// With no speeds, x and z get random values in [-0.2, 0.2) and y gets one in [0, 0.2).
		if (speeds.length == 0) {
			entityitem.field_70159_w = Math.random() * 0.4 - 0.2;
			entityitem.field_70181_x = Math.random() * 0.2;
			entityitem.field_70179_y = Math.random() * 0.4 - 0.2;
		} else {
			entityitem.field_70159_w = speeds[0];
			entityitem.field_70181_x = speeds[1];
			entityitem.field_70179_y = speeds[2];
		}
		entityitem.func_174867_a(pickupDelay);
		world.func_72838_d(entityitem);
	}

	public static ResourceLocation res(String string) {
		return new ResourceLocation("vaultopic", string);
	}

	public static void writeInvPos(VaultopicClientEvents.InvPos inv, ByteBuf buf) {
		buf.writeInt(inv.pos.func_177958_n());
		buf.writeInt(inv.pos.func_177956_o());
		buf.writeInt(inv.pos.func_177952_p());
		buf.writeInt(inv.facing.ordinal());
		// Each pair is written as the stack followed by its slot int, and nothing may follow,
		// since readStacks consumes to the end of the buffer.
		for (VaultopicClientEvents.ItemStackInSlot stack : inv.items) {
			ByteBufUtils.writeItemStack(buf, stack.stack);
			buf.writeInt(stack.slot);
		}
	}

	public static VaultopicClientEvents.InvPos readInvPos(ByteBuf buf) {
		int invX = buf.readInt();
		int invY = buf.readInt();
		int invZ = buf.readInt();
		EnumFacing facing = readFacing(buf);
		return new VaultopicClientEvents.InvPos(new BlockPos(invX, invY, invZ), facing, readStacks(buf));
	}

	private static EnumFacing readFacing(ByteBuf buf) {
		int ordinal = buf.readInt();
		EnumFacing[] values = EnumFacing.values();
		// Rejecting a bad ordinal here raises a DecoderException for a malformed packet instead of
		// an array index error.
		if (ordinal < 0 || ordinal >= values.length) {
			throw new DecoderException("Invalid facing ordinal: " + ordinal);
		}
		return values[ordinal];
	}

	// reads stack/slot pairs until the buffer is exhausted
	private static VaultopicClientEvents.ItemStackInSlot[] readStacks(ByteBuf buf) {
		ArrayList<VaultopicClientEvents.ItemStackInSlot> stacks = new ArrayList<>();
		// Any bytes written after the InvPos would be misread as further stack/slot pairs.
		while (buf.readableBytes() > 0) {
			ItemStack stack = ByteBufUtils.readItemStack(buf);
			int slot = buf.readInt();
			stacks.add(new VaultopicClientEvents.ItemStackInSlot(stack, slot));
		}
		VaultopicClientEvents.ItemStackInSlot[] stackarray = new VaultopicClientEvents.ItemStackInSlot[stacks.size()];
		for (int i = 0; i < stackarray.length; i++) {
			stackarray[i] = stacks.get(i);
		}
		return stackarray;
	}

	public static boolean playerHasItem(EntityPlayer player, Item item) {
		// field_184439_c is searched before field_70462_a, and the first match in either returns
		// true.
		for (ItemStack stack : player.field_71071_by.field_184439_c) {
			if (stack.func_77973_b() == item) {
				return true;
			}
		}
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack.func_77973_b() == item) {
				return true;
			}
		}
		return false;
	}

	public static IItemHandler makeItemHandler(NonNullList<ItemStack> stacks) {
		// The handler holds no copies of its own: getStackInSlot returns the list's element, so
		// non-simulated changes modify the given list.
		return new IItemHandler() {
			@Override
			public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
				ItemStack inslot = this.getStackInSlot(slot);
				ItemStack outslot = stack.func_77946_l();
				// Only a stack equal except amount merges. Otherwise the whole copy comes back
				// unchanged.
				if (VaultUtil.equalExceptAmount(outslot, inslot)) {
					// Merging is capped at 64: with 50 in the slot and 20 offered, the slot is set
					// to 64 and a copy holding 6 is returned.
					if (stack.func_190916_E() + inslot.func_190916_E() > 64) {
						outslot.func_190920_e(outslot.func_190916_E() + inslot.func_190916_E() - 64);
						if (!simulate) {
							inslot.func_190920_e(64);
						}
					} else {
						if (!simulate) {
							inslot.func_190917_f(outslot.func_190916_E());
						}
						outslot.func_190920_e(0);
					}
				}
				return outslot;
			}

			@Override
			public ItemStack getStackInSlot(int slot) {
				return stacks.get(slot);
			}

			@Override
			public int getSlots() {
				return stacks.size();
			}

			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}

			@Override
			public ItemStack extractItem(int slot, int amount, boolean simulate) {
				// Simulation works on a copy, so the real slot is untouched.
				ItemStack inslot = simulate ? this.getStackInSlot(slot).func_77946_l() : this.getStackInSlot(slot);
				ItemStack outslot = inslot.func_77946_l();
				// The returned amount is clamped to what the slot holds: asking for 4 from 10
				// returns 4 and leaves 6.
				outslot.func_190920_e(Math.min(amount, inslot.func_190916_E()));
				inslot.func_190918_g(amount);
				return outslot;
			}

		};
	}

}
