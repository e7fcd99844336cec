/*
 * Swaps the worn open helmet for the next stage as soon as it has taken any damage. The caller
 * supplies the wearer and the helmet stack, and both are checked first. A player then gets a fresh
 * stack in the head slot, while other entities are left unchanged.
 */
package eft.procedure;

import eft.ElementsEftMod;
import eft.item.ItemAltynopen1;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

@ElementsEftMod.ModElement.Tag
public class ProcedureAltynopenHelmetTickEvent extends ElementsEftMod.ModElement {
	public ProcedureAltynopenHelmetTickEvent(ElementsEftMod instance) {
		super(instance, 18);
	}

	/**
	 * Once the worn helmet has taken damage, the head slot (armor slot 3) gets a new one-item stack
	 * of the next stage, ItemAltynopen1.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key only logs to standard error and returns, so nothing is swapped.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AltynopenHelmetTickEvent!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure AltynopenHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Any damage counts: damage 1 swaps the helmet and damage 0 keeps it. The new stack starts
		// at damage 0 with no tag data, so nothing from the old stack carries over.
		if (itemstack.func_77952_i() > 0) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemAltynopen1.helmet, 1));
			// Only a server-side player's inventory is marked as changed after the swap.
			if (entity instanceof EntityPlayer && entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
		}
	}
}
