/*
 * Places each alarm block in a freshly launched integrated-server world, switches redstone power
 * on and off, right-clicks it, and counts the sounds the world has recorded after a given number
 * of ticks. startGame gives each test a new player and world, while the mod is loaded once for the
 * whole class.
 */
package eft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eft.block.BlockKibaAlarm;
import eft.block.BlockTechlightAlarm;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AlarmTest {
	private static final BlockPos POS = new BlockPos(0, 70, 0);
	private EntityPlayerMP player;
	private World world;

	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	@BeforeEach
	void startGame() {
		player = Minecraft.func_71410_x().launchIntegratedServer();
		world = player.field_70170_p;
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	@Test
	void theTechlightAlarmSoundsEvery13TicksWhilePowered() {
		world.placeBlock(player, POS, BlockTechlightAlarm.block);
		tick(13);
		assertEquals(0, world.sounds.size());
		world.setPower(POS, 7);
		// Power arrives after 13 unpowered ticks, so the techlight must not sound at the moment
		// power arrives; its first sound comes on the 13th powered tick.
		tick(12);
		assertEquals(0, world.sounds.size());
		tick(1);
		assertEquals(1, world.sounds.size());
		assertEquals("eft:techlight", world.sounds.get(0));
		// The 26 further ticks reach powered ticks 26 and 39, adding exactly two sounds for a
		// total of 3.
		tick(26);
		assertEquals(3, world.sounds.size());
		world.setPower(POS, 0);
		tick(40);
		assertEquals(3, world.sounds.size());
	}

	@Test
	void theKibaAlarmStartsOnARightClickAndRepeatsEvery55TicksWhilePowered() {
		world.placeBlock(player, POS, BlockKibaAlarm.block);
		player.rightClickBlock(POS);
		tick(100);
		// A click while unpowered arms nothing: 100 ticks stay silent, and power alone does not
		// start the alarm either.
		assertEquals(0, world.sounds.size());
		world.setPower(POS, 15);
		tick(100);
		assertEquals(0, world.sounds.size());
		player.rightClickBlock(POS);
		assertEquals(1, world.sounds.size());
		assertEquals("eft:kiba", world.sounds.get(0));
		tick(54);
		assertEquals(1, world.sounds.size());
		// After the click sound, 54 + 56 = 110 ticks pass, which covers ticks 55 and 110 and gives
		// two repeats, 3 sounds in all.
		tick(56);
		assertEquals(3, world.sounds.size());
		world.setPower(POS, 0);
		tick(200);
		assertEquals(3, world.sounds.size());
	}
}
