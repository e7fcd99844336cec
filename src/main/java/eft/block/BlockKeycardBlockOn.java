/*
 * Adds keycard_block_on, a block with one horizontal FACING property that starts as NORTH, is
 * turned toward the placer and is stored as a number; it is given a null tab, unlike the readers.
 * Its BlockCustom is the parent of the reader blocks, which pass their own name and tab through
 * the protected constructor. With sortid 48, the lowest of these elements, its block and item come
 * first in the lists.
 */
package eft.block;

import eft.ElementsEftMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class BlockKeycardBlockOn extends ElementsEftMod.ModElement {
	/**
	 * Filled by Forge at block registration and null before then, so the item supplier must not
	 * run earlier.
	 */
	@GameRegistry.ObjectHolder("eft:keycard_block_on")
	public static final Block block = null;
	public BlockKeycardBlockOn(ElementsEftMod instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("keycard_block_on"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("eft:keycard_block_on", "inventory"));
	}

	/**
	 * The readers are built on the open block, so that they share its horizontal facing, which the
	 * swap to the open block keeps.
	 */
	public static class BlockCustom extends Block {
		/**
		 * Shared with every subclass, so all readers keep their facing under the same property.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			// Passes a null tab here, whereas each subclass passes TabEFMBlocks.tab through the
			// other constructor.
			this("keycard_block_on", null);
		}

		protected BlockCustom(String name, CreativeTabs tab) {
			super(Material.field_151573_f);
			func_149663_c(name);
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1F);
			func_149752_b(10F);
			func_149647_a(tab);
			// The default state must hold FACING because the container below declares it; NORTH
			// stays until placement picks another direction.
			func_180632_j(func_176194_O().func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so each state differs only by its horizontal direction.
			return new BlockStateContainer(this, FACING);
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// This mapping and the one below must stay inverses, so that a stored facing comes
			// back unchanged when it is read again.
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176736_b();
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// The front faces the player who places it.
			return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}
	}
}
