/*
 * Declares the getter and setter for a per-entity placement offset, which HangingEntityMixin
 * implements on class_1530.
 */
package net.jalberel.access;

import net.minecraft.class_243;

public interface HangingEntityAccess {
	void versatilentity$setPlacementOffset(class_243 offset);

	class_243 versatilentity$getPlacementOffset();
}
