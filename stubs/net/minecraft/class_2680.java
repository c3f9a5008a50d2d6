package net.minecraft;

/** Stand-in for Minecraft's BlockState: only its collision shape. */
public record class_2680(class_265 shape) {
	public class_265 method_26220(class_1937 level, class_2338 pos) {
		return shape;
	}
}
