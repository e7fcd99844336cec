// Stand-in for Minecraft 1.12.2's Block: the members the mod's blocks set and override. Its
// reactions (activation, update ticks, being added, neighbour changes) do nothing until overridden.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	private final BlockStateContainer blockState;
	private IBlockState defaultState;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	protected float blockHardness;
	protected float blockResistance;
	protected SoundType blockSoundType;

	public Block(Material material) {
		blockState = func_180661_e();
		defaultState = blockState.func_177621_b();
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149647_a(CreativeTabs tab) {
		displayOnCreativeTab = tab;
		return this;
	}

	public CreativeTabs func_149708_J() {
		return displayOnCreativeTab;
	}

	public Block func_149711_c(float hardness) {
		// Only hardness is set here; Minecraft also raises resistance to five times the hardness
		// whenever it is lower.
		blockHardness = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		// Kept as given in this stub, while Minecraft stores three times the argument.
		blockResistance = resistance;
		return this;
	}

	protected Block func_149672_a(SoundType sound) {
		blockSoundType = sound;
		return this;
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos) {
	}

	public int func_149738_a(World world) {
		return 10;
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		// Always 0 here, while Minecraft throws for a state that has any property unless the block
		// overrides this method.
		return 0;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
			EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	public final IBlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(IBlockState state) {
		defaultState = state;
	}

	public BlockStateContainer func_176194_O() {
		return blockState;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
