package net.minecraft;

/** Stand-in for Minecraft's UseOnContext. */
public record class_1838(class_1657 method_8036, class_1937 method_8045, class_2338 method_8037, class_2350 method_8038, class_243 method_17698) {
}
