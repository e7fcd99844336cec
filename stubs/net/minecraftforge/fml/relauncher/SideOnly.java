// Stand-in for Forge 1.12.2's @SideOnly; the stand-in runs as a client, where everything is kept.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
	Side value();
}
