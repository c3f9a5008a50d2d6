package net.minecraft;

/** Stand-in for Minecraft's Player: an entity with an eye position. */
public class class_1657 extends class_1297 {
	private final class_243 eyePosition;

	public class_1657(class_1937 level, class_243 eyePosition) {
		super(null, level);
		this.eyePosition = eyePosition;
	}

	public class_243 method_33571() {
		// Fixed; Minecraft's eye position follows the body.
		return eyePosition;
	}
}
