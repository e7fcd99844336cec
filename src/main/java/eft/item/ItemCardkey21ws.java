/*
 * Declares cardkey_21ws as an item in the TabKeytab creative tab, with a maximum damage. Forge
 * injects the registered instance into item, and the client binds its inventory model.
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
public class ItemCardkey21ws extends ElementsEftMod.ModElement {
	/**
	 * Forge fills this null final field after registration. The id must match "eft:" plus the
	 * registry name set in initElements, or the field stays null.
	 */
	@GameRegistry.ObjectHolder("eft:cardkey_21ws")
	public static final Item item = null;
	public ItemCardkey21ws(ElementsEftMod instance) {
		super(instance, 11);
	}

	/**
	 * Among the cards in the chain, only this one sets a maximum damage of 10, through
	 * func_77656_e. The supplier builds the item only when it is called.
	 */
	@Override
	public void initElements() {
		// Each opening of its reader wears the card by one.
		elements.items.add(() -> new Item().func_77656_e(10).func_77655_b("cardkey_21ws").setRegistryName("cardkey_21ws").func_77637_a(TabKeytab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This relies on item already being filled in by then.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("eft:cardkey_21ws", "inventory"));
	}
}
