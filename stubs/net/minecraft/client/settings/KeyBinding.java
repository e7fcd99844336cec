// Stand-in for Minecraft 1.12.2's KeyBinding: a named key and its presses not yet taken.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
	private static final Map<Integer, KeyBinding> HASH = new HashMap<>();
	private final String keyDescription;
	private final String keyCategory;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		keyDescription = description;
		keyCategory = category;
		HASH.put(keyCode, this);
	}

	public static void func_74507_a(int keyCode) {
		KeyBinding binding = HASH.get(keyCode);
		if (binding != null)
			binding.pressTime++;
	}

	/** Takes one press, if one is waiting. */
	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	public String func_151466_e() {
		return keyCategory;
	}
}
