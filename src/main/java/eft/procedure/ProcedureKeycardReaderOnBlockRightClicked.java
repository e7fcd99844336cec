/*
 * Handles a right-click on the standard keycard reader. A red card in the entity's main hand turns
 * the clicked block into the keycard on block and plays a key sound, while each of the other eight
 * listed cards only plays a denied sound. Unlike the 21WS reader's procedure, the accepted card is
 * not worn down. Inputs come from the dependencies map, and a missing entity, x, y, z or world is
 * written to standard error and ends the call.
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
public class ProcedureKeycardReaderOnBlockRightClicked extends ElementsEftMod.ModElement {
	/**
	 * Registers this procedure with the mod's element list, passing the number 52 on to
	 * ModElement.
	 */
	public ProcedureKeycardReaderOnBlockRightClicked(ElementsEftMod instance) {
		super(instance, 52);
	}

	/**
	 * The coordinates must arrive as boxed Integers, because they are cast and unboxed to int
	 * below and any other number type throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only the first missing key is reported, since each check returns right away.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KeycardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure KeycardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure KeycardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure KeycardReaderOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure KeycardReaderOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A non-living entity falls back to the empty stack, which matches no card. Only the item
		// type is compared, so any count or damage of a red card unlocks the reader.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyRed.item, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// The swap keeps each property value that the on block shares with the current
				// state. For example, a facing of east on the reader is carried over, while
				// properties the on block lacks are lost.
				IBlockState _bs = BlockKeycardBlockOn.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 updates neighbouring blocks and syncs the new state to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			// The key sound is played for all nearby players, since no player is excluded, at
			// volume 1 and pitch 1.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key_g")), SoundCategory.NEUTRAL, 1, 1);
		}
		// The red card is never consumed, so the held stack is the same for every remaining check.
		// Each of these cards only plays the denied sound.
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
		// The 21WS card is refused here, even though it is the card the 21WS reader accepts.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey21ws.item, 1).func_77973_b()) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
