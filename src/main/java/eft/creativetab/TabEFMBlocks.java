/*
 * Builds the blocks creative tab in initElements and stores it in a static field for other
 * elements to read, so the field is null until this element has run. The keycard reader block is
 * its icon and the search bar is off.
 */
package eft.creativetab;

import eft.ElementsEftMod;
import eft.block.BlockKeycardReader;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class TabEFMBlocks extends ElementsEftMod.ModElement {
	public static CreativeTabs tab;

	public TabEFMBlocks(ElementsEftMod instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabefm_blocks") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built each time this is called, so the block field must
				// already be filled when the tab is first drawn.
				return new ItemStack(BlockKeycardReader.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
