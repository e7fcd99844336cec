/*
 * Builds the armor creative tab when the element system calls initElements and stores it in a
 * static field that items read when they are assigned a tab. The field stays null until this runs,
 * the Altyn helmet is the icon, and the search bar is off.
 */
package eft.creativetab;

import eft.ElementsEftMod;
import eft.item.ItemAltyn;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class TabArmortab extends ElementsEftMod.ModElement {
	/**
	 * Items such as the Altyn helmet read this when their suppliers run, so it must be set before
	 * then or they receive a null tab.
	 */
	public static CreativeTabs tab;

	public TabArmortab(ElementsEftMod instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabarmortab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemAltyn.helmet, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
