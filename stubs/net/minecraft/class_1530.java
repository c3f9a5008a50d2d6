package net.minecraft;

/** Stand-in for Minecraft's HangingEntity: its default box fills the block it hangs in. */
public abstract class class_1530 extends class_9691 {
	protected final class_2350 direction;

	protected class_1530(class_1937 level, class_2338 pos, class_2350 direction) {
		super(null, level);
		this.pos = pos;
		this.direction = direction;
		method_6895();
	}

	@Override
	protected void method_6895() {
		boundingBox = method_59943(pos, direction);
	}

	protected class_238 method_59943(class_2338 pos, class_2350 direction) {
		// Direction ignored; Minecraft's boxes are thin.
		return new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
	}
}
