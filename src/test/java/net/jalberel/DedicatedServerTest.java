/*
 * Checks that after a server-only launch, payloads are still recorded for the player but nothing
 * on the client applies them.
 */
package net.jalberel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.architectury.networking.NetworkManager;

import net.fabricmc.loader.Knot;
import net.jalberel.network.HangingEntityOffsetPayload;

import org.junit.jupiter.api.Test;

class DedicatedServerTest {
	@Test
	void serverSendsThePayloadButHasNoReceiver() throws ReflectiveOperationException {
		Knot.launch(false);
		ClientSideTest side = new ClientSideTest();
		var shown = ClientSideTest.frameIn(side.client);
		side.client.method_8649(shown);
		NetworkManager.sendToPlayer(side.player, new HangingEntityOffsetPayload(shown.method_5628(), 1, 0, 0));
		// Two packets, the constructor's placement one and this one, yet shown keeps a zero
		// offset.
		assertEquals("2(0.0, 0.0, 0.0)", side.player.sent.size() + ClientSideTest.offset(shown));
	}
}
