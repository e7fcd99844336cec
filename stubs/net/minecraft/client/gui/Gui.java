// Stand-in for Minecraft 1.12.2's Gui: drawing a textured rectangle records it in the HUD's frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71456_v.drawn.add(mc.field_71446_o.boundTexture + " at " + x + "," + y + " size " + width + "x" + height);
	}
}
