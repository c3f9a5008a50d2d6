/*
 * Adds placement offset state to class_1530 and applies it. The stored vector shifts the box built
 * inside method_6895, and the offset is sent to each player who begins tracking the entity. The
 * setter, the save and load mixins, and the network receivers all go through this one field.
 */
package net.jalberel.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import dev.architectury.networking.NetworkManager;

import net.jalberel.access.HangingEntityAccess;
import net.jalberel.network.HangingEntityOffsetPayload;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_9691;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1530.class)
public abstract class HangingEntityMixin extends class_9691 implements HangingEntityAccess {
	/**
	 * Starts as class_243.field_1353 until placement, loading or a payload sets it. That starting
	 * value is what gets sent and saved when nothing else has set it.
	 */
	@Unique
	private class_243 versatilentity$placementOffset = class_243.field_1353;

	/**
	 * Present so the mixin can extend class_9691 and call the super methods.
	 */
	protected HangingEntityMixin(class_1299<? extends class_9691> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Override
	public void versatilentity$setPlacementOffset(class_243 offset) {
		this.versatilentity$placementOffset = offset;
		// Recomputes right away, so a changed offset moves the bounding box without waiting for
		// another recompute.
		this.method_6895();
	}

	@Override
	public class_243 versatilentity$getPlacementOffset() {
		return versatilentity$placementOffset;
	}

	/** Sends the offset to each player who starts tracking it, since their client builds a new copy. */
	@Override
	public void method_5837(class_3222 player) {
		super.method_5837(player);
		NetworkManager.sendToPlayer(player, new HangingEntityOffsetPayload(this.method_5628(), versatilentity$placementOffset.field_1352, versatilentity$placementOffset.field_1351, versatilentity$placementOffset.field_1350));
	}

	/**
	 * Wraps the value that method_59943 returns inside method_6895 and shifts it by the offset.
	 * Because the shift is applied to a freshly computed box each time, repeated recomputes do not
	 * stack offsets. An offset of (-0.1875, 0, 0) always yields the base box moved 0.1875 toward
	 * lower x.
	 */
	@ModifyExpressionValue(
		method = "method_6895",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_1530;method_59943(Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Lnet/minecraft/class_238;"
		)
	)
	private class_238 versatilentity$offsetBoundingBox(class_238 original) {
		return original.method_997(versatilentity$placementOffset);
	}
}
