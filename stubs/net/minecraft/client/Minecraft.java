// Stand-in for Minecraft 1.12.2's client: its player, texture manager and HUD, key presses, and the
// integrated server that a single-player game starts.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerSP field_71439_g;
	public final TextureManager field_71446_o = new TextureManager();
	public final GuiIngame field_71456_v = new GuiIngame();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** Starts a new single-player game: a server with its world and player, and the client's player. */
	public EntityPlayerMP launchIntegratedServer() {
		EntityPlayerMP serverPlayer = new EntityPlayerMP(new WorldServer(new MinecraftServer()));
		field_71439_g = new EntityPlayerSP(new World(true), serverPlayer);
		return serverPlayer;
	}

	/** The key is pressed once, as the game's keyboard tick handles it. */
	public void pressKey(int keyCode) {
		KeyBinding.func_74507_a(keyCode);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}
}
