/*
 * Builds the food creative tab in initElements and stores it in a static field that other elements
 * read, so the field is null until this element has run. The Tushonka item is its icon and the
 * search bar is off.
 */
package eft.creativetab;

import eft.ElementsEftMod;
import eft.item.ItemTushonka;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class TabFoodTab extends ElementsEftMod.ModElement {
	public static CreativeTabs tab;

	public TabFoodTab(ElementsEftMod instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabfood_tab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built fresh on each call, so it reflects whatever the item
				// field holds at that time.
				return new ItemStack(ItemTushonka.item, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
