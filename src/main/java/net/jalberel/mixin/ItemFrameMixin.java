/*
 * Persists the placement offset of class_1533 in its tag. After method_5652 finishes writing,
 * three doubles are added, and after method_5749 finishes reading, they are restored. The cast to
 * HangingEntityAccess relies on HangingEntityMixin adding that interface to class_1530.
 */
package net.jalberel.mixin;

import net.jalberel.access.HangingEntityAccess;
import net.minecraft.class_1533;
import net.minecraft.class_243;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1533.class)
public abstract class ItemFrameMixin {
	/**
	 * Writes all three components under fixed keys that PaintingMixin also uses, so both entity
	 * types share one tag layout.
	 */
	@Inject(method = "method_5652", at = @At("TAIL"))
	private void versatilentity$savePlacementOffset(class_2487 tag, CallbackInfo ci) {
		HangingEntityAccess access = (HangingEntityAccess)this;
		class_243 offset = access.versatilentity$getPlacementOffset();
		tag.method_10549("VersatilentityOffsetX", offset.field_1352);
		tag.method_10549("VersatilentityOffsetY", offset.field_1351);
		tag.method_10549("VersatilentityOffsetZ", offset.field_1350);
	}

	@Inject(method = "method_5749", at = @At("TAIL"))
	private void versatilentity$loadPlacementOffset(class_2487 tag, CallbackInfo ci) {
		// Only the X key is checked; a tag without it leaves the entity's current offset
		// untouched.
		if (!tag.method_10545("VersatilentityOffsetX")) return;
		HangingEntityAccess access = (HangingEntityAccess)this;
		class_243 offset = new class_243(
			tag.method_10574("VersatilentityOffsetX"),
			tag.method_10574("VersatilentityOffsetY"),
			tag.method_10574("VersatilentityOffsetZ")
		);
		// The setter re-runs method_6895, so by the end of loading the bounding box matches the
		// restored offset.
		access.versatilentity$setPlacementOffset(offset);
	}
}
