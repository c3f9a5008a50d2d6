package net.minecraft;

/** Stand-in for Minecraft's ItemFrame. */
public class class_1533 extends class_1530 {
	public class_1533(class_1937 level, class_2338 pos, class_2350 direction) {
		super(level, pos, direction);
	}

	/**
	 * Writes nothing, unlike Minecraft's item frame, which saves its item and rotation.
	 */
	public void method_5652(class_2487 tag) {
	}

	public void method_5749(class_2487 tag) {
	}
}
