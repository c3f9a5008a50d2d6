package dev.architectury.networking;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Stand-in for Architectury API's NetworkManager: payloads go as bytes to the player, and to its client's receiver. */
public final class NetworkManager {
	private static final Map<class_8710.class_9154<?>, class_9139> CODECS = new HashMap<>();
	private static final Map<class_8710.class_9154<?>, NetworkReceiver> RECEIVERS = new HashMap<>();

	public enum Side { S2C }

	public interface NetworkReceiver<T> {
		void receive(T value, PacketContext context);
	}

	public interface PacketContext {
		class_1657 getPlayer();

		/** The client's thread is this one. */
		default void queue(Runnable task) {
			task.run();
		}
	}

	public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type, class_9139 codec, NetworkReceiver<T> receiver) {
		registerS2CPayloadType(type, codec);
		RECEIVERS.put(type, receiver);
	}

	public static void registerS2CPayloadType(class_8710.class_9154<?> type, class_9139 codec) {
		CODECS.put(type, codec);
	}

	public static void sendToPlayer(class_3222 player, class_8710 payload) {
		class_9139 codec = CODECS.get(payload.method_56479());
		ByteBuffer buffer = ByteBuffer.allocate(1024);
		codec.encoder().accept(new class_9129(buffer), payload);
		player.sent.add(buffer.flip().duplicate());
		NetworkReceiver receiver = RECEIVERS.get(payload.method_56479());
		// Runs the receiver here and now, unlike Architectury, which sends the bytes over the
		// player's connection for the client to handle later.
		if (receiver != null && player.client != null) receiver.receive(codec.decoder().apply(new class_9129(buffer)), (PacketContext)() -> player.client);
	}
}
