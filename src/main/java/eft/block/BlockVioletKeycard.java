/*
 * Adds violet_keycard and its item: a facing block built on BlockKeycardBlockOn.BlockCustom in
 * TabEFMBlocks.tab, whose interaction override passes the player, the block's coordinates and the
 * world to ProcedureVioletKeycardOnBlockRightClicked.
 */
package eft.block;

import eft.ElementsEftMod;
import eft.creativetab.TabEFMBlocks;
import eft.procedure.ProcedureVioletKeycardOnBlockRightClicked;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class BlockVioletKeycard extends ElementsEftMod.ModElement {
	/**
	 * Forge sets this to the registered block; it stays null before block registration, so read it
	 * only from the item supplier or later.
	 */
	@GameRegistry.ObjectHolder("eft:violet_keycard")
	public static final Block block = null;
	public BlockVioletKeycard(ElementsEftMod instance) {
		// Sortid 53 places this element after keycard_reader (51) and before yellowcard_reader
		// (56).
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("violet_keycard"));
		// Called at item registration, after blocks are registered and the holder is set; the item
		// reuses the block's registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("eft:violet_keycard", "inventory"));
	}

	public static class BlockCustom extends BlockKeycardBlockOn.BlockCustom {
		public BlockCustom() {
			super("violet_keycard", TabEFMBlocks.tab);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction,
				float hitX, float hitY, float hitZ) {
			// The parent's answer is thrown away, and true is returned in every case.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map for each click: the player under entity, x, y and z as ints, and the
				// world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureVioletKeycardOnBlockRightClicked.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
