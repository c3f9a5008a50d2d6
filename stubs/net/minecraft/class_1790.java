package net.minecraft;

/** Stand-in for Minecraft's HangingEntityItem. */
public class class_1790 {
	private final class_1299<? extends class_1530> type;

	public class_1790(class_1299<? extends class_1530> type) {
		this.type = type;
	}

	/**
	 * Makes no may-place or survival check, unlike Minecraft, so it never fails.
	 */
	public class_1269 method_7884(class_1838 context) {
		class_1937 level = context.method_8045();
		class_2338 pos = context.method_8037();
		class_2350 face = context.method_8038();
		class_1530 hangingEntity = type.create(level, new class_2338(pos.method_10263() + face.stepX, pos.method_10264() + face.stepY, pos.method_10260() + face.stepZ), face);
		// The stack's entity data, which a stand-in stack never has.
		new class_1799().method_57825(null, null);
		if (!level.field_9236) level.method_8649(hangingEntity);
		return class_1269.SUCCESS;
	}
}
