// Stand-in for Minecraft 1.12.2's World: the block states it holds, the redstone power of each
// position as whoever drives the world sets it, block updates scheduled for a later tick, and the
// sounds played, kept and printed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	private static final IBlockState AIR = new Block(null).func_176223_P();
	public final boolean field_72995_K;
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, Integer> power = new HashMap<>();
	private final List<ScheduledUpdate> pendingUpdates = new ArrayList<>();
	private final Random random = new Random();
	/** The name of each sound played, in order. */
	public final List<String> sounds = new ArrayList<>();
	private long totalTime;

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, AIR);
	}

	/** Sets the state; a new block is told it was added, and flag 1 tells the six neighbours. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = states.put(pos, state);
		if (old == null || old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_176213_c(this, pos, state);
		if ((flags & 1) != 0)
			for (EnumFacing facing : EnumFacing.values())
				neighborChanged(pos.func_177972_a(facing), state.func_177230_c(), pos);
		return true;
	}

	private void neighborChanged(BlockPos pos, Block from, BlockPos fromPos) {
		IBlockState state = func_180495_p(pos);
		state.func_177230_c().func_189540_a(state, this, pos, from, fromPos);
	}

	/** The player places the block here, facing as the block decides for that player. */
	public void placeBlock(EntityLivingBase placer, BlockPos pos, Block block) {
		func_180501_a(pos, block.func_180642_a(this, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, placer), 3);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		sounds.add(sound.func_187503_a().toString());
		System.out.println("[world] sound " + sound.func_187503_a() + " at " + x + " " + y + " " + z);
	}

	public int func_175687_A(BlockPos pos) {
		return power.getOrDefault(pos, 0);
	}

	/** Redstone power reaching this position changes, which the block there sees as a neighbour change. */
	public void setPower(BlockPos pos, int level) {
		power.put(pos, level);
		neighborChanged(pos, AIR.func_177230_c(), pos);
	}

	/** Asks for the block's update tick after the delay; the same block at the same place is asked for once. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		for (ScheduledUpdate update : pendingUpdates)
			if (update.pos.equals(pos) && update.block == block)
				return;
		pendingUpdates.add(new ScheduledUpdate(pos, block, totalTime + delay));
	}

	/** One game tick: runs the updates that are due, where the same block still stands. */
	public void tick() {
		totalTime++;
		List<ScheduledUpdate> due = new ArrayList<>();
		for (Iterator<ScheduledUpdate> it = pendingUpdates.iterator(); it.hasNext();) {
			ScheduledUpdate update = it.next();
			if (update.time <= totalTime) {
				due.add(update);
				it.remove();
			}
		}
		for (ScheduledUpdate update : due) {
			IBlockState state = func_180495_p(update.pos);
			if (state.func_177230_c() == update.block)
				update.block.func_180650_b(this, update.pos, state, random);
		}
	}

	private static class ScheduledUpdate {
		final BlockPos pos;
		final Block block;
		final long time;

		ScheduledUpdate(BlockPos pos, Block block, long time) {
			this.pos = pos;
			this.block = block;
			this.time = time;
		}
	}
}
