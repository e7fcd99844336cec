/*
 * Checks the mod's food and helmet items after a single mod load. It covers the numbers and use
 * action of two foods, and the slot, material numbers, texture path and reused model of seventeen
 * helmets. It also covers the chains in which a damaged Altyn helmet in the head slot is swapped
 * for its next stage during the player's update, and the helmet tick procedure called with a map
 * that lacks an item stack.
 */
package eft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eft.item.ItemAltyn;
import eft.item.ItemAltyn1;
import eft.item.ItemAltyn2;
import eft.item.ItemAltyn3;
import eft.item.ItemAltyn4;
import eft.item.ItemAltyn5;
import eft.item.ItemAltynopen;
import eft.item.ItemAltynopen1;
import eft.item.ItemAltynopen2;
import eft.item.ItemAltynopen3;
import eft.item.ItemAltynopen4;
import eft.item.ItemAltynopen5;
import eft.item.ItemMaska;
import eft.item.ItemMaskaKilla;
import eft.item.ItemMaskaKillaOpen;
import eft.item.ItemMaskaopen;
import eft.item.ItemNAltyn;
import eft.item.ItemSugar;
import eft.item.ItemTushonka;
import eft.procedure.ProcedureAltynHelmetTickEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HelmetAndFoodTest {
	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	@Test
	void foodIsAlwaysEdibleAndDrunk() throws Exception {
		// This field is not public, so access checks are lifted before it is read from each food
		// item.
		Field alwaysEdible = ItemFood.class.getDeclaredField("field_77852_bZ");
		alwaysEdible.setAccessible(true);
		// Each row holds the item, the number expected from the getter that takes a stack, and the
		// number expected from the item-only getter: 8 and 8 for Tushonka, 12 and 4 for Sugar.
		Object[][] foods = { { ItemTushonka.item, 8, 8 }, { ItemSugar.item, 12, 4 } };
		for (Object[] food : foods) {
			ItemFood item = (ItemFood) food[0];
			ItemStack stack = new ItemStack(item, 1);
			assertEquals(food[1], item.func_150905_g(stack));
			// Both floats are compared exactly, with no delta, so the getter must return exactly
			// 0.3F.
			assertEquals(0.3F, item.func_150906_h(stack));
			assertEquals(food[2], item.func_77639_j());
			assertTrue((boolean) alwaysEdible.get(item));
			assertSame(EnumAction.DRINK, item.func_77661_b(stack));
		}
	}

	@Test
	void helmetsTakeTheirMaterialTheirModelAndTheirTexture() {
		// item, armour, durability, toughness, texture
		Object[][] helmets = { { ItemAltyn.helmet, 10, 11, 0F, "altyntest" }, { ItemAltyn1.helmet, 10, 11, 0F, "altyntest" },
				{ ItemAltyn2.helmet, 10, 11, 0F, "altyntest" }, { ItemAltyn3.helmet, 10, 11, 0F, "altyntest" },
				{ ItemAltyn4.helmet, 10, 11, 0F, "altyntest" }, { ItemAltyn5.helmet, 10, 11, 0F, "altyntest" },
				{ ItemAltynopen.helmet, 7, 11, 0F, "altyntest" }, { ItemAltynopen1.helmet, 7, 11, 0F, "altyntest" },
				{ ItemAltynopen2.helmet, 7, 11, 0F, "altyntest" }, { ItemAltynopen3.helmet, 7, 11, 0F, "altyntest" },
				{ ItemAltynopen4.helmet, 7, 11, 0F, "altyntest" }, { ItemAltynopen5.helmet, 7, 11, 0F, "altyntest" },
				{ ItemMaska.helmet, 16, 220, 2F, "maskatest" }, { ItemMaskaopen.helmet, 7, 220, 1.5F, "maskatest" },
				{ ItemMaskaKilla.helmet, 16, 220, 2F, "maskatex" }, { ItemMaskaKillaOpen.helmet, 7, 220, 1.5F, "maskatex" },
				{ ItemNAltyn.helmet, 6, 165, 0F, "altyntest" } };
		// One server player serves the whole loop, because the texture and model getters both take
		// the wearer as an argument.
		EntityPlayerMP player = Minecraft.func_71410_x().launchIntegratedServer();
		for (Object[] helmet : helmets) {
			ItemArmor item = (ItemArmor) helmet[0];
			// The registry name labels each assertion, so a failure names the helmet row at fault.
			String name = item.getRegistryName().toString();
			assertSame(EntityEquipmentSlot.HEAD, item.field_77881_a, name);
			assertEquals(helmet[1], item.field_77879_b, name);
			assertEquals(helmet[2], item.func_77612_l(), name);
			assertEquals(helmet[3], item.field_189415_e, name);
			ItemStack stack = new ItemStack(item, 1);
			// For example, a Maska row expects eft:textures/maskatest.png; the texture type
			// argument is passed as null.
			assertEquals("eft:textures/" + helmet[4] + ".png", item.getArmorTexture(stack, player, EntityEquipmentSlot.HEAD, null), name);
			ModelBiped model = item.getArmorModel(player, stack, EntityEquipmentSlot.HEAD, new ModelBiped());
			// The returned model must hold at least one child part in the list checked here, so a
			// model with no added parts fails.
			assertTrue(model.field_78116_c.field_78805_m.size() > 0, name);
			// built once and kept, not rebuilt on every frame
			assertSame(model, item.getArmorModel(player, stack, EntityEquipmentSlot.HEAD, new ModelBiped()), name);
		}
	}

	@Test
	void aDamagedHelmetTurnsIntoItsNextStageOnThePlayersTick() {
		// Each entry is what the previous one becomes once damaged: the closed Altyn passes
		// through five numbered stages to NAltyn (six swaps), and the open one goes through two.
		Item[][] chains = { { ItemAltyn.helmet, ItemAltyn1.helmet, ItemAltyn2.helmet, ItemAltyn3.helmet, ItemAltyn4.helmet, ItemAltyn5.helmet,
				ItemNAltyn.helmet }, { ItemAltynopen.helmet, ItemAltynopen1.helmet, ItemAltynopen2.helmet } };
		EntityPlayerMP player = Minecraft.func_71410_x().launchIntegratedServer();
		for (Item[] chain : chains) {
			// Index 3 of the armour list is the head slot, which is where the tick procedure
			// looks.
			player.field_71071_by.field_70460_b.set(3, new ItemStack(chain[0], 1));
			for (int stage = 1; stage < chain.length; stage++) {
				// An update with zero damage must leave the helmet in place.
				player.func_70071_h_();
				assertSame(chain[stage - 1], player.field_71071_by.field_70460_b.get(3).func_77973_b(), "undamaged stays");
				// One point of damage is enough to trigger the swap on the next update.
				player.field_71071_by.field_70460_b.get(3).func_77964_b(1);
				// The change counter is sampled so the test can show that the swap marks the
				// inventory exactly once.
				int changes = player.field_71071_by.changes;
				player.func_70071_h_();
				ItemStack next = player.field_71071_by.field_70460_b.get(3);
				assertSame(chain[stage], next.func_77973_b());
				// The replacement stack starts undamaged, so it waits for fresh damage before
				// moving on.
				assertEquals(0, next.func_77952_i());
				assertEquals(changes + 1, player.field_71071_by.changes);
			}
		}
		// the last stages have no tick of their own
		player.field_71071_by.field_70460_b.get(3).func_77964_b(5);
		// After the loop the head holds ItemAltynopen2, the end of the open chain, and the damage
		// set just above must not replace it.
		player.func_70071_h_();
		assertSame(ItemAltynopen2.helmet, player.field_71071_by.field_70460_b.get(3).func_77973_b());
	}

	@Test
	void aTickWithoutItsItemStackChangesNothing() {
		EntityPlayerMP player = Minecraft.func_71410_x().launchIntegratedServer();
		player.field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn.helmet, 1));
		// The map carries the entity but no item stack, so the procedure must return before
		// touching the slot.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		ProcedureAltynHelmetTickEvent.executeProcedure(dependencies);
		assertSame(ItemAltyn.helmet, player.field_71071_by.field_70460_b.get(3).func_77973_b());
		// A counter still at 0 shows that nothing wrote to the inventory at all, beyond the item
		// simply keeping its type.
		assertEquals(0, player.field_71071_by.changes);
	}
}
