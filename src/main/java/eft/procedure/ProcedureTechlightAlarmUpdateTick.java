/*
 * Reacts to the value that world.func_175687_A returns for the block position given in a
 * dependency map. For any value from 1 to 15 it plays the eft:techlight sound at that position and
 * calls world.func_175684_a with the same position, the block currently there and 13. A value
 * below 1 or above 15 causes no action. The class holds no state; all of its work is in the static
 * executeProcedure, and the constructor only forwards to the base class.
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
public class ProcedureTechlightAlarmUpdateTick extends ElementsEftMod.ModElement {
	public ProcedureTechlightAlarmUpdateTick(ElementsEftMod instance) {
		super(instance, 67);
	}

	/**
	 * Expects keys x, y and z mapped to Integer values and world mapped to a World; the checks
	 * below return early on the first missing key, so nothing in the world is touched unless all
	 * four are present.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key whose value is null counts the same as an absent key, because get returns null for
		// both; the message goes to standard error and nothing is thrown to the caller.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TechlightAlarmUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TechlightAlarmUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TechlightAlarmUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TechlightAlarmUpdateTick!");
			return;
		}
		// The cast unboxes an Integer; a value stored as another type, such as a Double 3.0, fails
		// here with a ClassCastException rather than being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The fifteen checks below are separate if statements, not an else-if chain, and each one
		// queries func_175687_A again; as long as the reading does not change between queries, at
		// most one branch runs per call, so a reading of 9 plays the sound once, from the == 9
		// branch.
		if (world.func_175687_A(new BlockPos(x, y, z)) == 15) {
			// The sound is looked up by its registry name on every call, and the volume 2 and pitch
			// 1 are the same in all branches.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			// The block argument is read from the position at call time, so every branch names
			// whatever block occupies x, y, z right now, with 13 as the third argument.
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 14) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 13) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 12) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 11) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 10) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 9) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 8) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 7) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 6) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 5) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 4) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 3) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		if (world.func_175687_A(new BlockPos(x, y, z)) == 2) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
		// Last branch: a reading below 1 or above 15 falls through every check, and the method
		// returns without playing a sound or calling func_175684_a.
		if (world.func_175687_A(new BlockPos(x, y, z)) == 1) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("eft:techlight")),
					SoundCategory.NEUTRAL, 2, 1);
			world.func_175684_a(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 13);
		}
	}
}
