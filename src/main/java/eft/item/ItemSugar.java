/*
 * Registers a food item that is consumed with the drinking animation. initElements queues a
 * factory for ItemFoodCustom, Forge fills the static item holder once the item is registered, and
 * registerModels maps that item to its inventory model.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.creativetab.TabFoodTab;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class ItemSugar extends ElementsEftMod.ModElement {
	/**
	 * Forge writes the registered item named eft:sugar here; until then it is null.
	 */
	@GameRegistry.ObjectHolder("eft:sugar")
	public static final Item item = null;

	public ItemSugar(ElementsEftMod instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		// A new ItemFoodCustom is built each time the supplier is called.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("eft:sugar", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// Restores 12 hunger and, by the vanilla rule amount × modifier × 2, up to 12 × 0.3 ×
			// 2 = 7.2 saturation; false means wolves do not treat it as food.
			super(12, 0.3f, false);
			this.func_77655_b("sugar");
			// This name must match the eft:sugar holder and model location, or both resolve to
			// nothing.
			this.setRegistryName("sugar");
			func_77848_i();
			func_77637_a(TabFoodTab.tab);
			func_77625_d(4);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {

			// DRINK only changes the use animation and sound; hunger and saturation are applied as
			// for any food.
			return EnumAction.DRINK;

		}
	}
}
