/*
 * Places a keycard reader at one fixed position, puts a card or another item in the main hand and
 * right-clicks, then checks the block left there and the sounds the world recorded. A matching
 * card turns the reader into the shared open-reader block with a granted sound. A wrong card
 * leaves the reader as it is and plays a denied sound, while a plain item or the Kiba store reader
 * does neither. Further tests cover the 21ws card wearing down with use and the procedure called
 * with an incomplete map.
 */
package eft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eft.block.BlockBlackcardReader;
import eft.block.BlockBluecardReader;
import eft.block.BlockKeycard21wsReader;
import eft.block.BlockKeycardBlockOn;
import eft.block.BlockKeycardReader;
import eft.block.BlockKibaStoreReader;
import eft.block.BlockVioletKeycard;
import eft.block.BlockYellowcardReader;
import eft.item.ItemCardkey21ws;
import eft.item.ItemCardkeyBlack;
import eft.item.ItemCardkeyBlue;
import eft.item.ItemCardkeyRed;
import eft.item.ItemCardkeyViolet;
import eft.item.ItemCardkeyYellow;
import eft.item.ItemLedx;
import eft.procedure.ProcedureKeycardReaderOnBlockRightClicked;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KeycardReaderTest {
	private static final BlockPos POS = new BlockPos(3, 64, -2);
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

	/**
	 * The reader is placed again on every call, so a loop can reuse POS after an earlier click has
	 * opened the reader there. The new stack takes over the main hand.
	 */
	private void clickWith(Block reader, Item held) {
		world.placeBlock(player, POS, reader);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held, 1));
		player.rightClickBlock(POS);
	}

	@Test
	void theRedCardOpensTheReaderKeepingItsFacing() {
		// The yaw is set before placing; the test expects the reader, and the open block that
		// replaces it, to face east.
		player.field_70177_z = 90;
		clickWith(BlockKeycardReader.block, ItemCardkeyRed.item);
		IBlockState open = world.func_180495_p(POS);
		assertSame(BlockKeycardBlockOn.block, open.func_177230_c());
		assertSame(EnumFacing.EAST, open.func_177229_b(BlockHorizontal.field_185512_D));
		// Exactly one sound is expected, the granted one, with no denied sound before it.
		assertEquals(Collections.singletonList("eft:key_g"), world.sounds);
	}

	@Test
	void anotherCardIsDeniedAndAPlainItemDoesNothing() {
		clickWith(BlockKeycardReader.block, ItemCardkeyBlue.item);
		assertSame(BlockKeycardReader.block, world.func_180495_p(POS).func_177230_c());
		// A wrong card leaves the closed block and gives exactly one denied sound.
		assertEquals(Collections.singletonList("eft:key.denied"), world.sounds);
		clickWith(BlockKeycardReader.block, ItemLedx.item);
		assertSame(BlockKeycardReader.block, world.func_180495_p(POS).func_177230_c());
		// The count stays at 1, so the plain item added no sound of any kind.
		assertEquals(1, world.sounds.size());
	}

	@Test
	void eachReaderOpensForItsOwnCardOnly() {
		Object[][] readers = { { BlockBlackcardReader.block, ItemCardkeyBlack.item }, { BlockBluecardReader.block, ItemCardkeyBlue.item },
				{ BlockYellowcardReader.block, ItemCardkeyYellow.item }, { BlockVioletKeycard.block, ItemCardkeyViolet.item },
				{ BlockKeycard21wsReader.block, ItemCardkey21ws.item } };
		for (Object[] reader : readers) {
			// The list is cleared for each reader, so every pass sees only its own two clicks.
			world.sounds.clear();
			// The red card opens only the plain reader, so it serves as the wrong card for every
			// reader in this table.
			clickWith((Block) reader[0], ItemCardkeyRed.item);
			assertEquals(Arrays.asList("eft:key.denied"), world.sounds, reader[0].toString());
			clickWith((Block) reader[0], (Item) reader[1]);
			assertSame(BlockKeycardBlockOn.block, world.func_180495_p(POS).func_177230_c(), reader[0].toString());
			// Order matters here: the red card's denied sound comes first, then the matching
			// card's granted sound.
			assertEquals(Arrays.asList("eft:key.denied", "eft:key_g"), world.sounds, reader[0].toString());
		}
	}

	@Test
	void the21wsCardWearsByOneUseEachOpeningUntilItIsUsedUp() {
		// The same stack stays in hand across all clicks, so damage builds up: after use n it
		// reads n.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCardkey21ws.item, 1));
		for (int use = 1; use <= 10; use++) {
			// Each use opens the reader, so it is placed again before the next click.
			world.placeBlock(player, POS, BlockKeycard21wsReader.block);
			player.rightClickBlock(POS);
			assertEquals(use, player.func_184614_ca().func_77952_i());
		}
		// The eleventh use still opens the reader but leaves the main hand empty; each of the 11
		// uses adds one sound.
		world.placeBlock(player, POS, BlockKeycard21wsReader.block);
		player.rightClickBlock(POS);
		assertSame(BlockKeycardBlockOn.block, world.func_180495_p(POS).func_177230_c());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(11, world.sounds.size());
	}

	@Test
	void theKibaStoreReaderDoesNothing() {
		clickWith(BlockKibaStoreReader.block, ItemCardkeyRed.item);
		assertSame(BlockKibaStoreReader.block, world.func_180495_p(POS).func_177230_c());
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void aMissingDependencyChangesNothing() {
		world.placeBlock(player, POS, BlockKeycardReader.block);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCardkeyRed.item, 1));
		// The coordinates match POS and an entity is given, but the map has no world key. The
		// reader must therefore stay closed and silent.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("x", 3);
		dependencies.put("y", 64);
		dependencies.put("z", -2);
		ProcedureKeycardReaderOnBlockRightClicked.executeProcedure(dependencies);
		assertSame(BlockKeycardReader.block, world.func_180495_p(POS).func_177230_c());
		assertTrue(world.sounds.isEmpty());
	}
}
