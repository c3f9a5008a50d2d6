package net.minecraft;

/** Stand-in for Minecraft's InteractionResult. */
public enum class_1269 {
	SUCCESS
}
