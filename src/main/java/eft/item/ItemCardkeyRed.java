/*
 * Declares cardkey_red as a plain item in the TabKeytab creative tab. Forge injects the registered
 * instance into item, and the client binds its inventory model.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.creativetab.TabKeytab;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class ItemCardkeyRed extends ElementsEftMod.ModElement {
	/**
	 * Forge fills this null final field after registration. The id must match "eft:" plus the
	 * registry name set below, or the field stays null.
	 */
	@GameRegistry.ObjectHolder("eft:cardkey_red")
	public static final Item item = null;
	public ItemCardkeyRed(ElementsEftMod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the supplier is called.
		elements.items.add(() -> new Item().func_77655_b("cardkey_red").setRegistryName("cardkey_red").func_77637_a(TabKeytab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This relies on item already being filled in by then.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("eft:cardkey_red", "inventory"));
	}
}
