/*
 * Plays the "eft:kiba" sound at a block position and schedules an update of the block there 55
 * ticks later, but only while that position receives redstone power. executeProcedure takes the
 * coordinates and world from the dependency map and returns with a message on stderr if any of
 * them is missing. It then tests the power level against each value from 15 down to 1. Every
 * matching branch does the same two things, so the exact level does not change the outcome; a
 * level of 0 does nothing.
 */
package eft.procedure;

import eft.ElementsEftMod;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsEftMod.ModElement.Tag
public class ProcedureKibaAlarmOnBlockRightClicked extends ElementsEftMod.ModElement {
	/**
	 * Passes the shared ElementsEftMod instance and the fixed value 81 to the ModElement base; the
	 * class keeps no state, and all of its work happens in the static executeProcedure.
	 */
	public ProcedureKibaAlarmOnBlockRightClicked(ElementsEftMod instance) {
		super(instance, 81);
	}

	/**
	 * Expects Integer values under "x", "y" and "z" and a World under "world". The keys are
	 * checked in that order, so only the first missing one is reported, and the method returns
	 * without side effects.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure KibaAlarmOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure KibaAlarmOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure KibaAlarmOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure KibaAlarmOnBlockRightClicked!");
			return;
		}
		// The null checks above stop these unboxing casts from throwing NullPointerException; a
		// value of another boxed type, such as a Double, would still throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The power level is an int from 0 to 15. Each of the fifteen checks reads it again, but
		// playing a sound and scheduling an update do not change it during this call, so at most
		// one branch runs. Example: a level of 9 fails the checks for 15 through 10, fires the ==
		// 9 branch, and fails the checks for 8 through 1.
		if (world.func_175687_A(new BlockPos(x, y, z)) == 15) {
			// A null player argument leaves no player out of hearing the sound; volume 2 and pitch
			// 1 are passed as floats.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			// Looks up whatever block currently occupies the position and schedules its update 55
			// ticks ahead, instead of naming one fixed block type.
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		// Does the same as the level-15 branch; only the compared level differs, here and in each
		// branch down to level 1.
		if (world.func_175687_A(new BlockPos(x, y, z)) == 14) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 13) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 12) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 11) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 10) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 9) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 8) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 7) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 6) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 5) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 4) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 3) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 2) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
		// Level 1 is the lowest level checked; a level of 0 matches no branch, so an unpowered
		// position gets no sound and no scheduled update.
		if (world.func_175687_A(new BlockPos(x, y, z)) == 1) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:kiba")), SoundCategory.NEUTRAL,
					2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 55);
		}
	}
}
