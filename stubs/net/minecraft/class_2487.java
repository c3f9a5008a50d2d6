package net.minecraft;

import java.util.HashMap;

/** Stand-in for Minecraft's CompoundTag, holding doubles only. */
public class class_2487 extends HashMap<String, Double> {
	public void method_10549(String key, double value) {
		put(key, value);
	}

	public boolean method_10545(String key) {
		return containsKey(key);
	}

	public double method_10574(String key) {
		return getOrDefault(key, 0.0);
	}
}
