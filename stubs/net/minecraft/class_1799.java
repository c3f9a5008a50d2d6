package net.minecraft;

/** Stand-in for Minecraft's ItemStack: a stack with no data components. */
public class class_1799 {
	public <T> T method_57825(class_9331<? extends T> type, T fallback) {
		return fallback;
	}
}
