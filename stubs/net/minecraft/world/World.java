// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();

	/**
	 * Always adds and returns true, with no join event.
	 */
	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) { field_73010_i.add((EntityPlayer) entity); }
		return true;
	}

	/**
	 * Appends without replacing one already at pos, which func_175625_s then keeps finding first.
	 */
	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		tileEntity.func_174878_a(pos);
		field_147482_g.add(tileEntity);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		for (TileEntity tileEntity : field_147482_g) {
			if (tileEntity.func_174877_v().equals(pos)) { return tileEntity; }
		}
		return null;
	}

	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		EntityPlayer closest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (EntityPlayer player : field_73010_i) {
			double dx = player.field_70165_t - x, dy = player.field_70163_u - y, dz = player.field_70161_v - z;
			if (dx * dx + dy * dy + dz * dz < best) {
				best = dx * dx + dy * dy + dz * dz;
				closest = player;
			}
		}
		return closest;
	}
}
