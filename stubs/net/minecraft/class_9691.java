package net.minecraft;

/** Stand-in for Minecraft's BlockAttachedEntity. */
public abstract class class_9691 extends class_1297 {
	protected class_2338 pos;

	protected class_9691(class_1299<? extends class_9691> type, class_1937 level) {
		super(type, level);
	}

	protected abstract void method_6895();
}
