package net.minecraft;

/** Stand-in for Minecraft's AABB. */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238 method_997(class_243 by) {
		return new class_238(minX + by.field_1352, minY + by.field_1351, minZ + by.field_1350, maxX + by.field_1352, maxY + by.field_1351, maxZ + by.field_1350);
	}
}
