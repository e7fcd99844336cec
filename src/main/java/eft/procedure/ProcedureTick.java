/*
 * Runs three scoreboard commands on the server each time it is called with an entity, in a fixed
 * order. First it adds 1 to every player's sdds score. Next it sets ai2usage to 0 for players
 * whose sdds is at least 1, and last it sets sdds back to 0 for those same players. Each command
 * goes through func_71556_a with an anonymous ICommandSender built around the entity, which
 * supplies the entity's world, server and position.
 */
package eft.procedure;

import eft.ElementsEftMod;

import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsEftMod.ModElement.Tag
public class ProcedureTick extends ElementsEftMod.ModElement {
	public ProcedureTick(ElementsEftMod instance) {
		super(instance, 21);
	}

	/**
	 * Only the entity key is required; its world supplies both the side check and the server that
	 * runs the commands.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Tick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The command is skipped when the world's field_72995_K flag is set or func_73046_m
			// returns null; the same test is repeated before each of the three commands.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					@Override
					public String func_70005_c_() {
						return "";
					}

					@Override
					public boolean func_70003_b(int permissionLevel, String commandName) {
						// Returns true for every permission level and command name, so no command
						// is refused for lack of permission.
						return true;
					}

					@Override
					public World func_130014_f_() {
						return entity.field_70170_p;
					}

					@Override
					public MinecraftServer func_184102_h() {
						return entity.field_70170_p.func_73046_m();
					}

					@Override
					public boolean func_174792_t_() {
						return false;
					}

					@Override
					public BlockPos func_180425_c() {
						return entity.func_180425_c();
					}

					@Override
					public Vec3d func_174791_d() {
						return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					}

					@Override
					public Entity func_174793_f() {
						return entity;
					}
				}, "scoreboard players @a add sdds 1");
			}
		}
		{
			// Must run after the increment and before the reset: a player at sdds 0 becomes 1,
			// gets ai2usage 0 here, then drops back to 0 in the next block; a player at -1 only
			// reaches 0 and keeps ai2usage. Placed after the reset, this selector would match no
			// one.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					@Override
					public String func_70005_c_() {
						return "";
					}

					@Override
					public boolean func_70003_b(int permissionLevel, String commandName) {
						return true;
					}

					@Override
					public World func_130014_f_() {
						return entity.field_70170_p;
					}

					@Override
					public MinecraftServer func_184102_h() {
						return entity.field_70170_p.func_73046_m();
					}

					@Override
					public boolean func_174792_t_() {
						return false;
					}

					@Override
					public BlockPos func_180425_c() {
						return entity.func_180425_c();
					}

					@Override
					public Vec3d func_174791_d() {
						return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					}

					@Override
					public Entity func_174793_f() {
						return entity;
					}
				}, "scoreboard players @a[score_sdds_min=1] set ai2usage 0");
			}
		}
		{
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					@Override
					public String func_70005_c_() {
						return "";
					}

					@Override
					public boolean func_70003_b(int permissionLevel, String commandName) {
						return true;
					}

					@Override
					public World func_130014_f_() {
						return entity.field_70170_p;
					}

					@Override
					public MinecraftServer func_184102_h() {
						return entity.field_70170_p.func_73046_m();
					}

					@Override
					public boolean func_174792_t_() {
						return false;
					}

					@Override
					public BlockPos func_180425_c() {
						return entity.func_180425_c();
					}

					@Override
					public Vec3d func_174791_d() {
						return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					}

					@Override
					public Entity func_174793_f() {
						return entity;
					}
				}, "scoreboard players @a[score_sdds_min=1] set sdds 0");
			}
		}
	}
}
