// Stand-in for Minecraft 1.12.2's in-game HUD: a frame posts the overlay render events of the helmet
// layer, as Forge's HUD does, and keeps what was drawn in it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

public class GuiIngame extends Gui {
	public final List<String> drawn = new ArrayList<>();

	public void renderFrame(int scaledWidth, int scaledHeight) {
		drawn.clear();
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(new ScaledResolution(scaledWidth, scaledHeight));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, ElementType.HELMET));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, ElementType.HELMET));
	}
}
