/*
 * Loads the mod once, then checks that the /assets/eft resources match what was registered. These
 * include item models, block states and block models, sound definitions and their .ogg files,
 * language keys for items, tabs and key bindings, armour textures, fixed HUD textures and
 * mcmod.info. Every file is looked up through the class loader, so a missing resource fails an
 * assertNotNull that names it.
 */
package eft;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResourcesTest {
	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	private static String read(String path) throws IOException {
		// A missing file makes getResourceAsStream return null, which fails the assertion and
		// names the path.
		InputStream in = ResourcesTest.class.getResourceAsStream("/assets/eft/" + path);
		assertNotNull(in, path);
		try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one string; an empty file gives "" because hasNext() is false.
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		}
	}

	@Test
	void everythingRegisteredHasItsModelSoundAndName() throws IOException {
		// Only the existence of each file is checked; the text read is thrown away.
		for (ModelResourceLocation model : ModelLoader.models.values())
			read("models/item/" + model.func_110623_a() + ".json");
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			String name = block.getRegistryName().func_110623_a();
			String blockstate = read("blockstates/" + name + ".json");
			// A block whose default state has the facing property must list a facing=west variant,
			// and any other block must list a normal variant.
			boolean facing = block.func_176223_P().func_177227_a().contains(BlockHorizontal.field_185512_D);
			assertTrue(blockstate.contains(facing ? "\"facing=west\"" : "\"normal\""), name);
			read("models/block/" + name + ".json");
		}
		String sounds = read("sounds.json");
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection())
			assertTrue(sounds.contains("\"" + sound.getRegistryName().func_110623_a() + "\":"), sound.getRegistryName().toString());
		// Only references made of lowercase letters and underscores are matched: "eft:key_g" must
		// have sounds/key_g.ogg, while a name containing a dot is skipped.
		Matcher files = Pattern.compile("\"eft:([a-z_]+)\"").matcher(sounds);
		while (files.find())
			assertNotNull(getClass().getResource("/assets/eft/sounds/" + files.group(1) + ".ogg"), files.group(1));
		Properties lang = new Properties();
		// Properties reads key=value lines, and containsKey below only checks that a key is
		// present, not its text.
		lang.load(getClass().getResourceAsStream("/assets/eft/lang/en_us.lang"));
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			assertTrue(lang.containsKey(item.func_77658_a() + ".name"), item.func_77658_a());
		for (CreativeTabs tab : CreativeTabs.TABS)
			assertTrue(lang.containsKey("itemGroup." + tab.func_78013_b()), tab.func_78013_b());
		for (KeyBinding key : ClientRegistry.keyBindings)
			assertTrue(lang.containsKey(key.func_151464_g()) && lang.containsKey(key.func_151466_e()), key.func_151464_g());
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			if (item instanceof ItemArmor)
				assertNotNull(getClass().getResource("/assets/eft/" + item.getArmorTexture(null, null, null, null).substring(4)));
		for (String hud : new String[] { "altynhud2", "altynhud4", "altynhud5", "blank" })
			assertNotNull(getClass().getResource("/assets/eft/textures/" + hud + ".png"), hud);
		assertNotNull(getClass().getResource("/mcmod.info"));
	}
}
