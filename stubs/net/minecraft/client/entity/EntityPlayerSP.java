// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the player as the client holds it. Its connection
// reaches the server's player, and it shares that player's inventory, which stands in for the
// game's inventory sync.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public final NetHandlerPlayServer connection;

	public EntityPlayerSP(World world, EntityPlayerMP serverPlayer) {
		super(world);
		connection = serverPlayer.field_71135_a;
		field_71071_by = serverPlayer.field_71071_by;
	}
}
