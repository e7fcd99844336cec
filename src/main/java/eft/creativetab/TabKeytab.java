/*
 * Builds the key creative tab in initElements and stores it in a static field that other elements
 * read, so the field is null until this element has run. The black keycard item is its icon and
 * the search bar is off.
 */
package eft.creativetab;

import eft.ElementsEftMod;
import eft.item.ItemCardkeyBlack;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class TabKeytab extends ElementsEftMod.ModElement {
	public static CreativeTabs tab;

	public TabKeytab(ElementsEftMod instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabkeytab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new one-item stack is made on every call from the item field as it stands at
				// that moment.
				return new ItemStack(ItemCardkeyBlack.item, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
