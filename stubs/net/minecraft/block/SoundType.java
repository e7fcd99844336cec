// Stand-in for Minecraft 1.12.2's SoundType: only the step sounds the mod's blocks use.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185852_e = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
}
