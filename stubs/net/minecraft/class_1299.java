package net.minecraft;

/** Stand-in for Minecraft's EntityType: how to build one. */
public interface class_1299<T> {
	T create(class_1937 level, class_2338 pos, class_2350 direction);
}
