// Stand-in for Forge 1.12.2's RenderGameOverlayEvent: Pre can be cancelled, Post cannot.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		/**
		 * Forge's enum has many more elements, such as crosshairs, hotbar and health.
		 */
		ALL, HELMET
	}

	private final ScaledResolution resolution;
	private final ElementType type;

	/**
	 * Forge's constructor also takes partial ticks.
	 */
	public RenderGameOverlayEvent(ScaledResolution resolution) {
		this(resolution, ElementType.ALL);
	}

	private RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
		this.resolution = resolution;
		this.type = type;
	}

	public ElementType getType() {
		return type;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(RenderGameOverlayEvent parent, ElementType type) {
			super(parent.getResolution(), type);
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(RenderGameOverlayEvent parent, ElementType type) {
			super(parent.getResolution(), type);
		}

		@Override
		public boolean isCancelable() {
			return false;
		}
	}
}
