/*
 * Toggles the helmet in a player's head armor slot between six paired variants: each ItemAltyn
 * helmet becomes its matching ItemAltynopen helmet and back, with a visor sound at the given
 * coordinates for each swap. executeProcedure first checks that entity, x, y, z and world are
 * present, then runs six independent blocks, one per numbered pair, and each block reads slot 3
 * again. Inside a block, the ItemAltyn-to-ItemAltynopen test sits in the if and the reverse test
 * in the else, so that block cannot undo its own swap. Non-player entities never have an inventory
 * changed, because every write is guarded by an EntityPlayer check.
 */
package eft.procedure;

import eft.ElementsEftMod;
import eft.item.ItemAltyn;
import eft.item.ItemAltyn1;
import eft.item.ItemAltyn2;
import eft.item.ItemAltyn3;
import eft.item.ItemAltyn4;
import eft.item.ItemAltyn5;
import eft.item.ItemAltynopen;
import eft.item.ItemAltynopen1;
import eft.item.ItemAltynopen2;
import eft.item.ItemAltynopen3;
import eft.item.ItemAltynopen4;
import eft.item.ItemAltynopen5;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsEftMod.ModElement.Tag
public class ProcedureNkeyfaceOnKeyPressed extends ElementsEftMod.ModElement {
	/**
	 * Passes the shared ElementsEftMod instance and the fixed value 16 to the ModElement base; the
	 * class keeps no state, and all of its behavior is in the static executeProcedure.
	 */
	public ProcedureNkeyfaceOnKeyPressed(ElementsEftMod instance) {
		super(instance, 16);
	}

	/**
	 * Needs an Entity under "entity", Integer coordinates under "x", "y" and "z", and a World
	 * under "world". The first missing key, in that order, is reported on stderr, and the method
	 * returns without touching any inventory. The coordinates only place the sound, so they need
	 * not match where the entity stands.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NkeyfaceOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure NkeyfaceOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure NkeyfaceOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure NkeyfaceOnKeyPressed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure NkeyfaceOnKeyPressed!");
			return;
		}
		// These casts assume the types above; a coordinate that is not an Integer, or a value
		// under "world" that is not a World, throws ClassCastException here before any swap.
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Reads index 3 of the armor inventory, the head slot, and compares the Item objects with
		// ==. The temporary ItemStack is built only to fetch the helmet's Item. For a non-player,
		// the ternary supplies the empty stack instead.
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn.helmet, 1).func_77973_b()) {
			// The swap writes a new one-item stack, so the damage, tags and count of the worn
			// helmet do not carry over to the replacement.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen.helmet, 1));
			// Marks the inventory as changed only for a server-side player; the EntityPlayerMP
			// test already implies the EntityPlayer one.
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			// The "eft:visor.off" sound goes with every swap from an ItemAltyn helmet to its
			// ItemAltynopen counterpart; the null player argument leaves no listener out.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")),
					SoundCategory.NEUTRAL, 2, 1);
		} else {
			// Runs only when the slot did not hold the ItemAltyn helmet, which keeps a helmet
			// swapped just above from being swapped back in the same block.
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3)
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAltynopen.helmet, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn.helmet, 1));
				if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				// The reverse swap, from ItemAltynopen back to ItemAltyn, plays "eft:visor.on"
				// instead.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.on")),
						SoundCategory.NEUTRAL, 2, 1);
			}
		}
		// Each later block reads slot 3 again after any earlier swap. Trace: a worn ItemAltyn
		// helmet becomes ItemAltynopen in the first block. This block then compares ItemAltynopen
		// against ItemAltyn1 and ItemAltynopen1, so if the twelve helmet items are distinct
		// objects, nothing else changes and only one sound plays per call.
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn1.helmet, 1).func_77973_b()) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen1.helmet, 1));
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")),
					SoundCategory.NEUTRAL, 2, 1);
		} else {
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3)
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAltynopen1.helmet, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn1.helmet, 1));
				if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.on")),
						SoundCategory.NEUTRAL, 2, 1);
			}
		}
		// Pairs 2 through 5 repeat the same pattern. Since each block reads the slot again, the
		// order of the blocks only affects the result when two pairs share an Item.
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn2.helmet, 1).func_77973_b()) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen2.helmet, 1));
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")),
					SoundCategory.NEUTRAL, 2, 1);
		} else {
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3)
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAltynopen2.helmet, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn2.helmet, 1));
				if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.on")),
						SoundCategory.NEUTRAL, 2, 1);
			}
		}
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn3.helmet, 1).func_77973_b()) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen3.helmet, 1));
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")),
					SoundCategory.NEUTRAL, 2, 1);
		} else {
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3)
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAltynopen3.helmet, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn3.helmet, 1));
				if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.on")),
						SoundCategory.NEUTRAL, 2, 1);
			}
		}
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn4.helmet, 1).func_77973_b()) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen4.helmet, 1));
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")),
					SoundCategory.NEUTRAL, 2, 1);
		} else {
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3)
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAltynopen4.helmet, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn4.helmet, 1));
				if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.on")),
						SoundCategory.NEUTRAL, 2, 1);
			}
		}
		// Pair 5 is checked last; a helmet outside all six pairs falls through every block with no
		// swap and no sound.
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn5.helmet, 1).func_77973_b()) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen5.helmet, 1));
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.off")),
					SoundCategory.NEUTRAL, 2, 1);
		} else {
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3)
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAltynopen5.helmet, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltyn5.helmet, 1));
				if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:visor.on")),
						SoundCategory.NEUTRAL, 2, 1);
			}
		}
	}
}
