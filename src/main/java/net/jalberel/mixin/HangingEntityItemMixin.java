/*
 * Shifts hanging entities placed by class_1790 so they sit on the clicked block's actual shape
 * instead of its cube boundary. Inside method_7884, adjustPlacement traces a short segment against
 * the clicked block's shape. It turns the hit point's distance from the boundary into an offset
 * and stores it through HangingEntityAccess, whose setter re-runs method_6895 so the bounding box
 * moves. syncPlacementOffset then broadcasts the stored offset to the players of the server level.
 * Both injections capture the same hanging entity local through @Local.
 */
package net.jalberel.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.architectury.networking.NetworkManager;

import net.jalberel.access.HangingEntityAccess;
import net.jalberel.network.HangingEntityOffsetPayload;
import net.minecraft.class_1269;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1790;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1790.class)
public class HangingEntityItemMixin {
	/**
	 * Returns null when the context has no player, and the caller treats a null result as "leave
	 * the offset unchanged". Otherwise it casts a segment from rayFrom through the clicked
	 * location and on to 1e-3 past it along the ray's direction. The segment therefore ends just
	 * beyond the clicked point and can meet a shape surface that lies inside the cube. The result
	 * is the hit on the clicked block state's shape at clickedPos.
	 */
	@Unique
	@SuppressWarnings("DataFlowIssue")
	private static class_3965 versatilentity$getCollisionHit(class_1838 context) {
		class_1657 player = context.method_8036();
		if (player == null) return null;
		class_1937 level = context.method_8045();
		class_2338 clickedPos = context.method_8037();
		class_2680 clickedState = level.method_8320(clickedPos);

		class_243 rayFrom = player.method_33571();
		class_243 ray = context.method_17698().method_1020(rayFrom);
		class_243 rayTo = context.method_17698().method_1019(ray.method_1029().method_1021(1e-3));

		return clickedState.method_26220(level, clickedPos).method_1092(rayFrom, rayTo, clickedPos);
	}

	/**
	 * Runs at the method_57825 call in method_7884, where the hanging entity already exists as a
	 * local. The offset is how far the shape hit sits from the cube's boundary plane on the
	 * clicked face's axis; the other two components stay 0.
	 */
	@Inject(
		method = "method_7884",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_1799;method_57825(Lnet/minecraft/class_9331;Ljava/lang/Object;)Ljava/lang/Object;"
		)
	)
	private void versatilentity$adjustPlacement(class_1838 context, CallbackInfoReturnable<class_1269> cir, @Local class_1530 hangingEntity) {
		// Returns when field_9236 is set, so the offset is computed on the other side only;
		// clients receive it through payloads instead of recomputing it.
		if (context.method_8045().field_9236) return;

		class_3965 collisionHit = versatilentity$getCollisionHit(context);
		if (collisionHit == null) return;

		class_2350 face = context.method_8038();
		class_2338 clickedPos = context.method_8037();
		class_243 hit = collisionHit.method_17784();

		// Each case measures along one axis. Cases using coordinate + 1 compare against the
		// block's upper boundary, and the others against its lower boundary. Example: clickedPos x
		// = 10 with face field_11034 gives normalSurfaceX = 11.0. A hit at x = 10.8125 then yields
		// offset (-0.1875, 0, 0), moving the entity 0.1875 toward lower x, while a hit at 11.0
		// yields 0.
		class_243 offset = switch (face) {
			case field_11034 -> {
				double normalSurfaceX = clickedPos.method_10263() + 1.0;
				yield new class_243(hit.field_1352 - normalSurfaceX, 0, 0);
			}
			case field_11039 -> {
				double normalSurfaceX = clickedPos.method_10263();
				yield new class_243(hit.field_1352 - normalSurfaceX, 0, 0);
			}
			case field_11035 -> {
				double normalSurfaceZ = clickedPos.method_10260() + 1.0;
				yield new class_243(0, 0, hit.field_1350 - normalSurfaceZ);
			}
			case field_11043 -> {
				double normalSurfaceZ = clickedPos.method_10260();
				yield new class_243(0, 0, hit.field_1350 - normalSurfaceZ);
			}
			case field_11036 -> {
				double normalSurfaceY = clickedPos.method_10264() + 1;
				yield new class_243(0, hit.field_1351 - normalSurfaceY, 0);
			}
			case field_11033 -> {
				double normalSurfaceY = clickedPos.method_10264();
				yield new class_243(0, hit.field_1351 - normalSurfaceY, 0);
			}
		};

		((HangingEntityAccess)hangingEntity).versatilentity$setPlacementOffset(offset);
	}

	/**
	 * Runs just after the method_8649 call and sends to each player listed by the level's
	 * method_18456. If no adjustment was made, it sends the default offset. Players who start
	 * tracking the entity later, or who join later, get the offset from
	 * HangingEntityMixin.method_5837 and from the PLAYER_JOIN handler in ModNetworking.
	 */
	@Inject(
		method = "method_7884",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z",
			shift = At.Shift.AFTER
		)
	)
	private void versatilentity$syncPlacementOffset(class_1838 context, CallbackInfoReturnable<class_1269> cir, @Local class_1530 hangingEntity) {
		// The pattern match limits sending to a class_3218 level and also supplies that level's
		// player list.
		if (!(hangingEntity.method_37908() instanceof class_3218 serverLevel)) return;
		HangingEntityAccess access = (HangingEntityAccess) hangingEntity;
		class_243 offset = access.versatilentity$getPlacementOffset();

		HangingEntityOffsetPayload payload = new HangingEntityOffsetPayload(hangingEntity.method_5628(), offset.field_1352, offset.field_1351, offset.field_1350);
		for (class_3222 player : serverLevel.method_18456())
			NetworkManager.sendToPlayer(player, payload);
	}
}
