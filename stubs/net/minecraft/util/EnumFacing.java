// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions, four of them horizontal.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int horizontalIndex;
	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	EnumFacing(int horizontalIndex, int offsetX, int offsetY, int offsetZ) {
		this.horizontalIndex = horizontalIndex;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public EnumFacing func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	public static EnumFacing func_176731_b(int horizontalIndex) {
		return HORIZONTALS[Math.abs(horizontalIndex % 4)];
	}

	public int func_176736_b() {
		return horizontalIndex;
	}
}
