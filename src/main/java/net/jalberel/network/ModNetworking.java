/*
 * Registers the offset payload and keeps clients' hanging entities in step with the server's
 * offsets. On the client, a received offset is applied to the entity if it is already present.
 * Otherwise the offset waits in PENDING_OFFSETS until EntityEvent.ADD reports that entity. In the
 * other environment only the payload type is registered. In either environment, a joining player
 * is sent the offsets of hanging entities in their level.
 */
package net.jalberel.network;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import java.util.HashMap;
import java.util.Map;

import net.jalberel.access.HangingEntityAccess;
import net.minecraft.class_1297;
import net.minecraft.class_1530;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ModNetworking {
	/**
	 * Keyed by entity id, so a later payload for the same id replaces an earlier one. An entry is
	 * removed when its entity is added, so each pending offset is applied at most once.
	 */
	private static final Map<Integer, class_243> PENDING_OFFSETS = new HashMap<>();

	private ModNetworking() {}

	@SuppressWarnings("UnstableApiUsage")
	public static void init() {
		if (Platform.getEnvironment() == Env.CLIENT) {
			NetworkManager.registerReceiver(
				NetworkManager.Side.S2C,
				HangingEntityOffsetPayload.TYPE, HangingEntityOffsetPayload.CODEC,
				(payload, context) -> context.queue(() -> {
					class_243 offset = new class_243(payload.x(), payload.y(), payload.z());
					class_1297 entity = context.getPlayer().method_37908().method_8469(payload.entityId());

					// If the entity already exists, apply directly. Otherwise queue it.
					if (entity instanceof class_1530 && entity instanceof HangingEntityAccess access)
						access.versatilentity$setPlacementOffset(offset);
					else PENDING_OFFSETS.put(payload.entityId(), offset);
				})
			);

			EntityEvent.ADD.register((entity, level) -> {
				// Handles only additions to levels with field_9236 set, matching the client-side
				// receiver that fills PENDING_OFFSETS.
				if (!level.field_9236) return EventResult.pass();
				if (!(entity instanceof class_1530)) return EventResult.pass();

				class_243 pendingOffset = PENDING_OFFSETS.remove(entity.method_5628());
				if (pendingOffset != null && entity instanceof HangingEntityAccess access)
					access.versatilentity$setPlacementOffset(pendingOffset);

				return EventResult.pass();
			});
		} else NetworkManager.registerS2CPayloadType(HangingEntityOffsetPayload.TYPE, HangingEntityOffsetPayload.CODEC);

		// Covers hanging entities that existed before the player joined. It sends one payload for
		// each matching entity that method_27909 yields, default offsets included.
		PlayerEvent.PLAYER_JOIN.register(player -> {
			class_3218 level = player.method_51469();
			for (class_1297 entity : level.method_27909()) {
				if (!(entity instanceof class_1530) || !(entity instanceof HangingEntityAccess access)) continue;
				class_243 offset = access.versatilentity$getPlacementOffset();
				NetworkManager.sendToPlayer(player,
					new HangingEntityOffsetPayload(entity.method_5628(), offset.field_1352, offset.field_1351, offset.field_1350));
			}
		});
	}
}
