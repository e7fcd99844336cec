// Stand-in for Minecraft 1.12.2's EntityEquipmentSlot: the main hand and the head slot, with the
// index of the head slot among the armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(0), HEAD(3);

	private final int index;

	EntityEquipmentSlot(int index) {
		this.index = index;
	}

	public int func_188454_b() {
		return index;
	}
}
