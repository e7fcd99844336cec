/*
 * Acts on the block at the given coordinates according to which keycard the entity holds in its
 * main hand. After reading the entity, coordinates and world from the dependency map, it checks
 * the held item against every known keycard. Holding the blue card turns the block into
 * BlockKeycardBlockOn, preserving the state properties both blocks share, and plays eft:key_g.
 * Each other listed card only sounds eft:key.denied there. Holding anything else, or nothing,
 * changes nothing.
 */
package eft.procedure;

import eft.ElementsEftMod;
import eft.block.BlockKeycardBlockOn;
import eft.item.ItemCardkey11sr;
import eft.item.ItemCardkey21ws;
import eft.item.ItemCardkeyBlack;
import eft.item.ItemCardkeyBlue;
import eft.item.ItemCardkeyGreen;
import eft.item.ItemCardkeyRed;
import eft.item.ItemCardkeyViolet;
import eft.item.ItemCardkeyWhite;
import eft.item.ItemCardkeyYellow;

import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsEftMod.ModElement.Tag
public class ProcedureBluecardReaderOnBlockRightClicked extends ElementsEftMod.ModElement {
	public ProcedureBluecardReaderOnBlockRightClicked(ElementsEftMod instance) {
		super(instance, 55);
	}

	/**
	 * A null or absent dependency logs to standard error and returns before anything is cast or
	 * changed. "x", "y" and "z" are unboxed from Integer, so any other boxed type makes the casts
	 * below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BluecardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BluecardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BluecardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BluecardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BluecardReaderOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Each test reads the main-hand item afresh. Entities that aren't living are compared
		// through the empty stack's item. Only item identity counts, not stack size, damage or
		// tags.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlue.item, 1).func_77973_b()) {
			BlockPos _bp = new BlockPos(x, y, z);
			// Begins from the default state of the replacement block; the loop then fills in
			// values taken from the block being replaced.
			IBlockState _bs = BlockKeycardBlockOn.block.func_176223_P();
			IBlockState _bso = world.func_180495_p(_bp);
			// Transfers every property of the existing state that the replacement block also has,
			// so settings such as orientation survive the swap. For instance, a facing of east
			// stays east when both blocks declare facing. Any property the replacement lacks is
			// skipped, since setting it would throw.
			for (Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
				IProperty _property = entry.getKey();
				if (_bs.func_177227_a().contains(_property))
					_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
			}
			// Flag 3 both triggers a block update and sends the change to clients.
			world.func_180501_a(_bp, _bs, 3);
			// Plays eft:key_g at the block's coordinates with volume and pitch 1 to confirm the
			// swap.
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key_g")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		// Each of the eight other cards only plays eft:key.denied and never alters the block.
		// These checks run even after the blue-card branch has already replaced it.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyRed.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyWhite.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyViolet.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyYellow.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyGreen.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlack.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey11sr.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey21ws.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
