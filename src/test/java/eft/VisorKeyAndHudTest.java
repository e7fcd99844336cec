/*
 * Drives the helmet visor key, the HUD overlay and the scoreboard tick procedure through the
 * client and the integrated server. Each test launches a fresh server player; wear puts a helmet
 * in armour slot 3 and worn reads it back. The checks cover the closed/open Altyn swap and its
 * sounds, keys that must leave a Maska helmet untouched, and the procedure given a map with no
 * world. They also cover the overlay drawn for each helmet and the exact commands the tick issues.
 */
package eft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eft.item.ItemAltyn3;
import eft.item.ItemAltyn4;
import eft.item.ItemAltynopen3;
import eft.item.ItemMaska;
import eft.procedure.ProcedureNkeyfaceOnKeyPressed;
import eft.procedure.ProcedureTick;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class VisorKeyAndHudTest {
	private final Minecraft mc = Minecraft.func_71410_x();
	private EntityPlayerMP player;

	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	@BeforeEach
	void startGame() {
		player = mc.launchIntegratedServer();
	}

	private Item wear(Item helmet) {
		player.field_71071_by.field_70460_b.set(3, new ItemStack(helmet, 1));
		return helmet;
	}

	private Item worn() {
		return player.field_71071_by.field_70460_b.get(3).func_77973_b();
	}

	@Test
	void pressingNOpensAndClosesTheVisorOnTheServer() {
		wear(ItemAltyn3.helmet);
		// The first press swaps closed stage 3 for open stage 3, and the second press swaps it
		// back.
		mc.pressKey(Keyboard.KEY_N);
		assertSame(ItemAltynopen3.helmet, worn());
		mc.pressKey(Keyboard.KEY_N);
		assertSame(ItemAltyn3.helmet, worn());
		// Opening plays visor.off and closing plays visor.on, in press order.
		assertEquals(Arrays.asList("eft:visor.off", "eft:visor.on"), player.field_70170_p.sounds);
		// Each swap marks the inventory once, so two presses give 2.
		assertEquals(2, player.field_71071_by.changes);
		wear(ItemMaska.helmet);
		// Neither M nor N affects the Maska: the helmet stays on and the sound count stays at 2.
		mc.pressKey(Keyboard.KEY_M);
		mc.pressKey(Keyboard.KEY_N);
		assertSame(ItemMaska.helmet, worn());
		assertEquals(2, player.field_70170_p.sounds.size());
	}

	@Test
	void theVisorKeyWithoutAWorldChangesNothing() {
		wear(ItemAltyn3.helmet);
		Map<String, Object> dependencies = new HashMap<>();
		// An entity and coordinates are given, but there is no world key, so the helmet must stay
		// as it is.
		dependencies.put("entity", player);
		dependencies.put("x", 0);
		dependencies.put("y", 0);
		dependencies.put("z", 0);
		ProcedureNkeyfaceOnKeyPressed.executeProcedure(dependencies);
		assertSame(ItemAltyn3.helmet, worn());
	}

	@Test
	void theHudDrawsTheVisorOfTheHelmetWorn() {
		wear(ItemAltyn4.helmet);
		// For ItemAltyn4 the overlay is altynhud4, drawn once over the whole 427x240 frame
		// starting at 0,0.
		mc.field_71456_v.renderFrame(427, 240);
		assertEquals(Collections.singletonList("eft:textures/altynhud4.png at 0,0 size 427x240"), mc.field_71456_v.drawn);
		wear(ItemAltynopen3.helmet);
		mc.field_71456_v.renderFrame(427, 240);
		// An open helmet draws no overlay at all.
		assertTrue(mc.field_71456_v.drawn.isEmpty());
	}

	@Test
	void theScoreboardTickRunsItsCommandsOnTheServerOnly() {
		Map<String, Object> dependencies = new HashMap<>();
		// A client-side player in a World built with true comes first, and the tick must issue no
		// commands for it.
		dependencies.put("entity", new EntityPlayerSP(new World(true), player));
		ProcedureTick.executeProcedure(dependencies);
		ServerCommandManager commands = (ServerCommandManager) player.func_71121_q().func_73046_m().func_71187_D();
		assertTrue(commands.commands.isEmpty());
		// With x set to 4.5, the first sender's block x must read 4, which checks that the
		// coordinate is floored when it becomes a block position.
		player.field_70165_t = 4.5;
		dependencies.put("entity", player);
		ProcedureTick.executeProcedure(dependencies);
		// ai2usage is reset while sdds still selects its players, before sdds itself is reset
		assertEquals(Arrays.asList("scoreboard players @a add sdds 1", "scoreboard players @a[score_sdds_min=1] set ai2usage 0",
				"scoreboard players @a[score_sdds_min=1] set sdds 0"), commands.commands);
		assertSame(player, commands.senders.get(2).func_174793_f());
		assertEquals(4, commands.senders.get(0).func_180425_c().func_177958_n());
		assertSame(player.field_70170_p, commands.senders.get(1).func_130014_f_());
	}
}
