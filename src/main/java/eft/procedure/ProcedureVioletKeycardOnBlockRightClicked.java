/*
 * Handles a right-click on a block by comparing the item in the clicking entity's func_184614_ca()
 * stack with nine keycard items. With the violet card it swaps the block at x, y, z for
 * BlockKeycardBlockOn, keeping the state properties both blocks share, and plays eft:key_g. With
 * any of the other eight cards it only plays eft:key.denied. Any other item, or an entity that is
 * not an EntityLivingBase, leads to no change.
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
public class ProcedureVioletKeycardOnBlockRightClicked extends ElementsEftMod.ModElement {
	public ProcedureVioletKeycardOnBlockRightClicked(ElementsEftMod instance) {
		super(instance, 54);
	}

	/**
	 * Requires entity, x, y, z and world; a missing one is reported on standard error and the
	 * method returns before reading any of them, so a partial map does nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure VioletKeycardOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VioletKeycardOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VioletKeycardOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VioletKeycardOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VioletKeycardOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The held item is read again for each check; a non-living entity falls back to
		// ItemStack.field_190927_a. Items are compared by reference to the item of a fresh
		// one-item stack, so stack size and other stack data play no part.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyViolet.item, 1).func_77973_b()) {
			{
				BlockPos pos = new BlockPos(x, y, z);
				// The new state starts from the default state of BlockKeycardBlockOn, so any
				// property that the old block lacks keeps its default value.
				IBlockState newState = BlockKeycardBlockOn.block.func_176223_P();
				IBlockState oldState = world.func_180495_p(pos);
				// carry over properties shared by the old and the new block state
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
					IProperty property = entry.getKey();
					// Only properties the new block defines are copied: a property of the old
					// block with no counterpart in BlockKeycardBlockOn is dropped, while one that
					// both blocks have keeps its old value.
					if (newState.func_177227_a().contains(property)) {
						newState = newState.func_177226_a(property, (Comparable) entry.getValue());
					}
				}
				// The swap is written before the accept sound plays, so by the time eft:key_g
				// sounds the position already holds the new block.
				world.func_180501_a(pos, newState, 3);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key_g")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		// The eight remaining checks are independent if statements that only play eft:key.denied;
		// none of them changes the block, so a wrong card leaves x, y, z as it was.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyRed.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyWhite.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlue.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyYellow.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyGreen.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlack.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey11sr.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		// Last card check; an item matching none of the nine cards reaches the end with no sound
		// and no block change.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey21ws.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:key.denied")),
					SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
