/*
 * Returns whether the "entity" dependency is a player whose armor slot at index 3, the head slot,
 * holds the ItemAltyn5.helmet item.
 */
package eft.procedure;

import eft.ElementsEftMod;
import eft.item.ItemAltyn5;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@ElementsEftMod.ModElement.Tag
public class ProcedureAltynhud5DisplayOverlayIngame extends ElementsEftMod.ModElement {
	public ProcedureAltynhud5DisplayOverlayIngame(ElementsEftMod instance) {
		super(instance, 143);
	}

	/**
	 * A missing or null entity logs to standard error and returns false. A non-player is compared
	 * through the empty stack. The test is item identity, so two stacks of the helmet with
	 * different damage or tags both match.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Altynhud5DisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAltyn5.helmet, 1).func_77973_b());
	}
}
