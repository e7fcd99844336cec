/*
 * The constructor registers the message for both sides. Client-only init creates the binding and
 * subscribes this element to key input. Each press becomes one packet, and the server handler
 * queues the procedure with the sender's world and block position.
 */
package eft.keybind;

import eft.ElementsEftMod;
import eft.EftMod;
import eft.procedure.ProcedureNkeyfaceOnKeyPressed;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Key N: a press on the client sends a message, and the server runs ProcedureNkeyfaceOnKeyPressed
 * for the player who pressed it.
 */
@ElementsEftMod.ModElement.Tag
public class KeyBindingNkeyface extends ElementsEftMod.ModElement {
	/**
	 * This field exists only on the client, so only client-only methods may touch it.
	 */
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;

	public KeyBindingNkeyface(ElementsEftMod instance) {
		super(instance, 15);
		// The registration sits in the constructor, not in client-only init, so a dedicated server
		// also learns the message and its handler.
		elements.addNetworkMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, Side.SERVER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		keys = new KeyBinding("key.eft.nkeyface", Keyboard.KEY_N, "key.categories.eft");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// The key-input event fires for any key. func_151468_f returns true only while queued
		// presses of this binding remain and uses up one per call, so other keys send nothing.
		if (keys.func_151468_f())
			EftMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// Packets are handled off the main thread, so the work is queued onto the server
			// world's thread before it touches game state.
			entity.func_71121_q().func_152344_a(() -> {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The cast truncates toward zero: x = -3.7 becomes -3, not the block -4 that holds
				// the player.
				$_dependencies.put("x", (int) entity.field_70165_t);
				$_dependencies.put("y", (int) entity.field_70163_u);
				$_dependencies.put("z", (int) entity.field_70161_v);
				$_dependencies.put("world", entity.field_70170_p);
				ProcedureNkeyfaceOnKeyPressed.executeProcedure($_dependencies);
			});
			// A null return means no reply message is sent.
			return null;
		}
	}

	/** The press itself is the whole message, so it carries no data. */
	public static class KeyBindingPressedMessage implements IMessage {
		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}
}
