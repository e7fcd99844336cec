/*
 * Declares ledx as a plain item in the TabEFTTab creative tab, not the key tab. Forge injects the
 * registered instance into item, and the client binds its inventory model.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.creativetab.TabEFTTab;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class ItemLedx extends ElementsEftMod.ModElement {
	/**
	 * Forge fills this null final field after registration. The id must match "eft:" plus the
	 * registry name set below, or the field stays null.
	 */
	@GameRegistry.ObjectHolder("eft:ledx")
	public static final Item item = null;
	public ItemLedx(ElementsEftMod instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the supplier is called.
		elements.items.add(() -> new Item().func_77655_b("ledx").setRegistryName("ledx").func_77637_a(TabEFTTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This relies on item already being filled in by then.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("eft:ledx", "inventory"));
	}
}
