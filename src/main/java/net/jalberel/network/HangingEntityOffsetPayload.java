/*
 * Carries one entity id and a three-component offset from server to client. TYPE names the channel
 * under the mod id. CODEC writes and reads the fields in the fixed order id, x, y, z and rebuilds
 * the record through its constructor, so sender and receiver depend on that order.
 */
package net.jalberel.network;

import net.jalberel.Versatilentity;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record HangingEntityOffsetPayload(int entityId, double x, double y, double z) implements class_8710 {
	public static final class_8710.class_9154<HangingEntityOffsetPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655(Versatilentity.MOD_ID, "hanging_entity_offset"));
	/**
	 * The int codec pairs with entityId and the three double codecs with x, y and z, matching the
	 * record component types.
	 */
	public static final class_9139<class_9129, HangingEntityOffsetPayload> CODEC = class_9139.method_56905(
		class_9135.field_48550, HangingEntityOffsetPayload::entityId,
		class_9135.field_48553, HangingEntityOffsetPayload::x,
		class_9135.field_48553, HangingEntityOffsetPayload::y,
		class_9135.field_48553, HangingEntityOffsetPayload::z,
		HangingEntityOffsetPayload::new
	);

	/**
	 * Returns TYPE so the networking layer can match this payload with the codec that
	 * ModNetworking registers for it.
	 */
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return TYPE;
	}
}
