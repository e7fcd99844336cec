// Stand-in for Forge 1.12.2's mod loader, run as a client: it finds the @Mod class among the
// classes on the class path, builds it, fills its @SidedProxy field, runs preInit, the registry
// events for blocks, items and sounds (filling the @ObjectHolder fields after each), the model
// registry event, init, postInit and server start. Its main prints what the mod registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;

public class Loader {
	/** The domain that registry names without one are given: the id of the mod being loaded. */
	public static String activeModId = "minecraft";
	private static Object mod;

	/**
	 * Forge's Loader has no main; this one runs the load and prints the registries.
	 */
	public static void main(String[] args) throws Exception {
		load();
		print("items", ForgeRegistries.ITEMS);
		print("blocks", ForgeRegistries.BLOCKS);
		print("sounds", ForgeRegistries.SOUND_EVENTS);
		System.out.println("tabs (" + CreativeTabs.TABS.size() + "):");
		for (CreativeTabs tab : CreativeTabs.TABS)
			System.out.println("  " + tab.func_78013_b() + ", icon " + tab.func_78016_d());
	}

	private static void print(String what, ForgeRegistry<?> registry) {
		System.out.println(what + " (" + registry.getValuesCollection().size() + "):");
		registry.getValuesCollection().forEach(entry -> System.out.println("  " + entry.getRegistryName()));
	}

	/** Loads the mod once; later calls answer the mod already loaded. */
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		List<Class<?>> classes = findClasses();
		ASMDataTable asmData = new ASMDataTable(classes);
		// Only the first @Mod class found is loaded; Forge loads every mod.
		Class<?> modClass = Class.forName(asmData.getAll(Mod.class.getName()).iterator().next().getClassName());
		activeModId = modClass.getAnnotation(Mod.class).modid();
		mod = modClass.getConstructor().newInstance();
		// Always the clientSide class, as this loader runs as a client; serverSide and modId are
		// ignored, while Forge picks by side.
		for (Field field : modClass.getDeclaredFields())
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
		fireLifecycle(new FMLPreInitializationEvent(asmData));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		fillObjectHolders(classes);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fillObjectHolders(classes);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		fillObjectHolders(classes);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		fireLifecycle(new FMLInitializationEvent());
		fireLifecycle(new FMLPostInitializationEvent());
		// Fired straight after postInit with no server; Forge fires it when a server starts.
		fireLifecycle(new FMLServerStartingEvent());
		return mod;
	}

	private static void fireLifecycle(Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	/** Every class in the class path's folders, loaded without being initialised. */
	private static List<Class<?>> findClasses() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (URL root : Collections.list(loader.getResources(""))) {
			if (!"file".equals(root.getProtocol()))
				continue;
			Path base = Paths.get(root.toURI());
			List<String> names;
			try (Stream<Path> files = Files.walk(base)) {
				names = files.map(file -> base.relativize(file).toString()).filter(name -> name.endsWith(".class"))
						.map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList());
			}
			for (String name : names)
				classes.add(Class.forName(name, false, loader));
		}
		return classes;
	}

	/** Sets each static final @ObjectHolder field whose object is registered, as Forge does. */
	private static void fillObjectHolders(List<Class<?>> classes) throws Exception {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (Class<?> type : classes) {
			for (Field field : type.getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				// Only field annotations are read; Forge also applies a class-level @ObjectHolder
				// to the class's public static final fields.
				if (holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				ResourceLocation name = new ResourceLocation(holder.value());
				// Any field type besides Item and Block is looked up among sound events.
				Object value = field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(name)
						: field.getType() == Block.class ? ForgeRegistries.BLOCKS.getValue(name) : ForgeRegistries.SOUND_EVENTS.getValue(name);
				if (value == null)
					continue;
				Class.forName(type.getName(), true, type.getClassLoader());
				Object base = unsafe.getClass().getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (long) unsafe.getClass().getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				unsafe.getClass().getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
			}
		}
	}
}
