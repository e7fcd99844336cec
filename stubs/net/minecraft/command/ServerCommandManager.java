// Stand-in for Minecraft 1.12.2's ServerCommandManager: keeps and prints each command it is given,
// with its sender, and runs none of them.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class ServerCommandManager implements ICommandManager {
	public final List<String> commands = new ArrayList<>();
	public final List<ICommandSender> senders = new ArrayList<>();

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		commands.add(rawCommand);
		senders.add(sender);
		System.out.println("[server] command from " + sender.func_174793_f() + " at " + sender.func_180425_c() + ": " + rawCommand);
		return 0;
	}
}
