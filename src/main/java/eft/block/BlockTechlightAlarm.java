/*
 * Adds techlight_alarm, a plain block without facing in TabEFMBlocks.tab; its Random-taking
 * override runs ProcedureTechlightAlarmUpdateTick with its position and world. The override called
 * when it is added to the world and the one called with a neighbouring block each hand this block,
 * its position and the value 13 from func_149738_a to world.func_175684_a. The Random-taking
 * override queues nothing itself.
 */
package eft.block;

import eft.ElementsEftMod;
import eft.creativetab.TabEFMBlocks;
import eft.procedure.ProcedureTechlightAlarmUpdateTick;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class BlockTechlightAlarm extends ElementsEftMod.ModElement {
	/**
	 * Null until Forge fills it at block registration.
	 */
	@GameRegistry.ObjectHolder("eft:techlight_alarm")
	public static final Block block = null;
	public BlockTechlightAlarm(ElementsEftMod instance) {
		// Sortid 66 places this element after keycard_21ws_reader (61) and before
		// kiba_store_reader (78).
		super(instance, 66);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("techlight_alarm"));
		// Runs at item registration, once the holder is filled; the item takes the block's
		// registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("eft:techlight_alarm", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			// Extends Block directly, so there is no FACING state as in the readers.
			super(Material.field_151576_e);
			func_149663_c("techlight_alarm");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1F);
			func_149752_b(10F);
			func_149647_a(TabEFMBlocks.tab);
		}

		@Override
		public int func_149738_a(World world) {
			// Returns 13 for every world; both calls below read it through this method, so a
			// change here affects both.
			return 13;
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			// The parent runs first, then this position, block and 13 are handed to the world.
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos) {
			super.func_189540_a(state, world, pos, neighborBlock, fromPos);
			// Repeats the same call as the override above each time this one runs; the neighbour's
			// block and position are not used.
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// Only the three coordinates and the world are passed; no entity, and the Random
				// is not passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureTechlightAlarmUpdateTick.executeProcedure($_dependencies);
			}
		}
	}
}
