/*
 * Loads the mod and checks the state that loading leaves behind. That state includes the client
 * proxy, OBJ loading for the eft domain, elements in sortid order, the exact counts of registered
 * items and blocks, and registry lookups that return the mod's holder objects. It also includes
 * filled static holders, a registered visor sound and a model for every item. The second test
 * checks each creative tab's label and icon and the tab a sample of items belongs to.
 */
package eft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eft.block.BlockKeycardBlockOn;
import eft.block.BlockKeycardReader;
import eft.creativetab.TabArmortab;
import eft.creativetab.TabEFMBlocks;
import eft.creativetab.TabEFTTab;
import eft.creativetab.TabFoodTab;
import eft.creativetab.TabKeytab;
import eft.item.ItemAltyn;
import eft.item.ItemAltyn1;
import eft.item.ItemCardkey21ws;
import eft.item.ItemCardkeyBlack;
import eft.item.ItemLedx;
import eft.item.ItemMaskaopen;
import eft.item.ItemTushonka;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	@Test
	void loadingRegistersEveryElementAndFillsTheHolders() throws Exception {
		// The mod object returned by this call is what the element checks below run against.
		EftMod mod = (EftMod) Loader.load();
		assertTrue(EftMod.proxy instanceof ClientProxyEftMod);
		assertTrue(OBJLoader.INSTANCE.domains.contains("eft"));
		List<Integer> order = new ArrayList<>();
		// The sortids are collected in iteration order; matching a naturally sorted copy means
		// getElements yields them in ascending order, with ties allowed.
		mod.elements.getElements().forEach(element -> order.add(element.sortid));
		List<Integer> sorted = new ArrayList<>(order);
		sorted.sort(null);
		assertEquals(sorted, order);
		// These are exact totals, so adding or removing any registered item or block changes them.
		assertEquals(39, ForgeRegistries.ITEMS.getValuesCollection().size());
		assertEquals(10, ForgeRegistries.BLOCKS.getValuesCollection().size());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("eft:altynhelmet")), ItemAltyn.helmet);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("eft:keycard_reader")), BlockKeycardReader.block);
		// Only the helmet holder of this element is set; its body holder stays null.
		assertNull(ItemAltyn.body);
		// getFields returns public fields only, and get(null) reads them as statics. So every
		// public holder named helmet or block, on any element class, must be filled after loading.
		for (ElementsEftMod.ModElement element : mod.elements.getElements())
			for (Field holder : element.getClass().getFields())
				if (holder.getName().equals("helmet") || holder.getName().equals("block"))
					assertNotNull(holder.get(null), element.getClass().getSimpleName());
		assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")));
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			assertTrue(ModelLoader.models.containsKey(item), "model of " + item.getRegistryName());
	}

	@Test
	void tabsHaveTheirLabelsAndIconsAndHoldTheItemsTheCodeNames() {
		// A LinkedHashMap keeps tab order, but map equality ignores order, so only labels and
		// icons are compared; an extra or missing tab still fails.
		Map<String, Item> icons = new LinkedHashMap<>();
		for (CreativeTabs tab : CreativeTabs.TABS)
			icons.put(tab.func_78013_b(), tab.func_78016_d().func_77973_b());
		Map<String, Item> expected = new LinkedHashMap<>();
		expected.put("tabefttab", ItemLedx.item);
		expected.put("tabarmortab", ItemAltyn.helmet);
		// A block tab's icon is the item form of that block.
		expected.put("tabefm_blocks", Item.func_150898_a(BlockKeycardReader.block));
		expected.put("tabkeytab", ItemCardkeyBlack.item);
		expected.put("tabfood_tab", ItemTushonka.item);
		assertEquals(expected, icons);
		assertSame(TabArmortab.tab, ItemAltyn.helmet.func_77640_w());
		// Later helmet stages and the open Maska have no creative tab.
		assertNull(ItemAltyn1.helmet.func_77640_w());
		assertNull(ItemMaskaopen.helmet.func_77640_w());
		assertSame(TabFoodTab.tab, ItemTushonka.item.func_77640_w());
		assertSame(TabKeytab.tab, ItemCardkey21ws.item.func_77640_w());
		assertSame(TabEFTTab.tab, ItemLedx.item.func_77640_w());
		assertSame(TabEFMBlocks.tab, Item.func_150898_a(BlockKeycardReader.block).func_77640_w());
		// The item form of the open reader has no tab either.
		assertNull(Item.func_150898_a(BlockKeycardBlockOn.block).func_77640_w());
	}
}
