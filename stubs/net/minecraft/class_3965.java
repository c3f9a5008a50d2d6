package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult: where a ray hit. */
public record class_3965(class_243 method_17784) {
}
