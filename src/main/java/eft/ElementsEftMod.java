/*
 * The collected suppliers and sounds are read later by EftMod's registry handlers, and the sorted
 * element list by its init and model stages. preInit must run before those, because it is what
 * fills the block and item lists; the sound map is fixed at construction.
 */
package eft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Finds the mod elements, builds them in the order of their numbers, and collects the blocks,
 * items, sounds and network messages that they add.
 */
public class ElementsEftMod {
	/**
	 * Holds suppliers, not blocks: an element adds one in initElements, and EftMod calls it at
	 * registry time.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next free message number on EftMod.PACKET_HANDLER, raised once per addNetworkMessage call.
	 */
	private int messageID = 0;

	public ElementsEftMod() {
		// Each sound is keyed by the same location it is built with, which EftMod.registerSounds
		// uses as its name.
		sounds.put(new ResourceLocation("eft", "gear_helmet_pickup"), new SoundEvent(new ResourceLocation("eft", "gear_helmet_pickup")));
		sounds.put(new ResourceLocation("eft", "visor.off"), new SoundEvent(new ResourceLocation("eft", "visor.off")));
		sounds.put(new ResourceLocation("eft", "visor.on"), new SoundEvent(new ResourceLocation("eft", "visor.on")));
		sounds.put(new ResourceLocation("eft", "key_g"), new SoundEvent(new ResourceLocation("eft", "key_g")));
		sounds.put(new ResourceLocation("eft", "key.denied"), new SoundEvent(new ResourceLocation("eft", "key.denied")));
		sounds.put(new ResourceLocation("eft", "kiba"), new SoundEvent(new ResourceLocation("eft", "kiba")));
		sounds.put(new ResourceLocation("eft", "techlight"), new SoundEvent(new ResourceLocation("eft", "techlight")));
	}

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Forge lists every class carrying @Tag; each one is then loaded by name.
			for (ASMDataTable.ASMData annotationData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(annotationData.getClassName());
				// Only direct subclasses of ModElement are built, so a tagged class extending
				// another element class is skipped; the public constructor must take exactly one
				// ElementsEftMod.
				if (clazz.getSuperclass() == ElementsEftMod.ModElement.class)
					elements.add((ElementsEftMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// One failing class ends the whole loop, so tagged classes after it are not built,
			// while those already added still go on to sorting and initElements.
			e.printStackTrace();
		}
		// Sorts by sortid ascending and keeps equal ids in discovery order, because the sort is
		// stable; initialising in this order fixes the block and item list order, e.g. 48, then
		// 49, then 51.
		Collections.sort(elements);
		elements.forEach(ElementsEftMod.ModElement::initElements);
	}

	public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler, Class<T> messageClass,
			Side... sides) {
		// Every side given uses the same number; with no sides nothing is registered, but the
		// number is still used up.
		for (Side side : sides)
			EftMod.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		messageID++;
	}

	/**
	 * Returns the live list, not a copy; EftMod iterates it for init and models.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base for every element; a subclass overrides only the hooks it needs, and the others do
	 * nothing.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsEftMod elements;
		/**
		 * Sorting key; lower values are initialised first.
		 */
		protected final int sortid;

		public ModElement(ElementsEftMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element during preInit, after sorting; elements add their block and item
		 * suppliers here.
		 */
		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first: sortid 48 against 59 gives -11.
			return this.sortid - other.sortid;
		}
	}
}
