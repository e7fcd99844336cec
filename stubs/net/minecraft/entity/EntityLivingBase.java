// Stand-in for Minecraft 1.12.2's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public EntityLivingBase(World world) {
		super(world);
	}

	public boolean func_70631_g_() {
		return false;
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

	/**
	 * Abstract in this stub, whereas the game's version puts the stack into the equipment slot for
	 * that hand.
	 */
	public abstract void func_184611_a(EnumHand hand, ItemStack stack);
}
