/*
 * Paints the altynhud5 image across the whole screen on the client, in each frame where the helmet
 * overlay layer ends and ProcedureAltynhud5DisplayOverlayIngame returns true for the local player.
 * init registers the listener, and the procedure alone decides when the image shows.
 */
package eft.gui.overlay;

import eft.ElementsEftMod;
import eft.procedure.ProcedureAltynhud5DisplayOverlayIngame;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class OverlayAltynhud5 extends ElementsEftMod.ModElement {
	public OverlayAltynhud5(ElementsEftMod instance) {
		super(instance, 145);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	public static class GUIRenderEventClass {
		/**
		 * Draws the visor over the whole screen after the helmet layer (the event that cannot be
		 * cancelled), while the procedure says so for the client's player.
		 */
		@SubscribeEvent
		@SideOnly(Side.CLIENT)
		public void eventHandler(RenderGameOverlayEvent event) {
			// Forge posts the helmet layer as a cancellable Pre event and an uncancellable Post
			// event. The isCancelable test keeps only Post, so the image lands on top of that
			// layer, and every other layer is skipped.
			if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				// These are scaled sizes: a 1920x1080 window at GUI scale 2 gives 960 by 540.
				int width = event.getResolution().func_78326_a();
				int height = event.getResolution().func_78328_b();
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the local player goes in, under "entity", so the procedure gets no world or
				// position.
				$_dependencies.put("entity", Minecraft.func_71410_x().field_71439_g);
				if (ProcedureAltynhud5DisplayOverlayIngame.executeProcedure($_dependencies)) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("eft:textures/altynhud5.png"));
					// The texture size passed equals the drawn size, starting from UV 0,0, so the
					// image is stretched once over the screen with no tiling or cropping.
					Gui.func_146110_a(0, 0, 0, 0, width, height, width, height);
				}
			}
		}
	}
}
