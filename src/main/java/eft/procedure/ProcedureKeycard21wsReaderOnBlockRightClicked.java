/*
 * Handles a right-click on the 21WS keycard reader. If the entity's main-hand item is the 21WS
 * card, the block at the clicked position becomes the keycard on block, a key sound plays there
 * and the card takes one point of wear. Any of the other eight listed cards only plays a denied
 * sound and leaves the block unchanged. All inputs come from the dependencies map, which must hold
 * entity, x, y, z and world. A missing entry is written to standard error and ends the call before
 * anything changes.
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
import java.util.Random;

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
public class ProcedureKeycard21wsReaderOnBlockRightClicked extends ElementsEftMod.ModElement {
	/**
	 * Registers this procedure with the mod's element list, passing the number 62 on to
	 * ModElement.
	 */
	public ProcedureKeycard21wsReaderOnBlockRightClicked(ElementsEftMod instance) {
		super(instance, 62);
	}

	/**
	 * Reads every input from the map. x, y and z must be boxed Integers, because the cast unboxes
	 * them and any other boxed number type throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in a fixed order and the method returns on the first missing one,
		// so only that one is logged.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Keycard21wsReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Keycard21wsReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Keycard21wsReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Keycard21wsReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Keycard21wsReaderOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// An entity that is not living holds nothing, so the empty stack is used and matches no
		// card. Items are compared by identity, so the held stack's count and damage don't affect
		// the match.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey21ws.item, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the on block's default state, then copies each property value of the
				// current state that the on block also declares. For example, a facing set to
				// north on the reader stays north, while properties only the reader has are
				// dropped.
				IBlockState _bs = BlockKeycardBlockOn.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			// With no player excluded, every nearby player hears the key sound at volume 1 and
			// pitch 1, played from the block's corner coordinates.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key_g")), SoundCategory.NEUTRAL, 1, 1);
			{
				// The held stack is read again and damaged by one point. Once that pushes it past
				// its maximum damage, one item is removed and the rest is set back to zero damage,
				// so a stack of two at the limit becomes one card with no damage. An item that
				// can't take damage reports false here and is left as it is.
				ItemStack _ist = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_77964_b(0);
				}
			}
		}
		// Each denial check reads the held stack again. If the branch above used up the last card,
		// the stack is now empty and none of these checks match. These cards only trigger the
		// denied sound, with no block change and no wear.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyWhite.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyViolet.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlue.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyYellow.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyGreen.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlack.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey11sr.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
		// The red card is refused here as well, even though the other reader's procedure accepts
		// it.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyRed.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
