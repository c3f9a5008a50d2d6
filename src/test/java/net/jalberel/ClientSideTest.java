/*
 * Tests the placement offset the mod gives hanging entities, in a server level and a client level
 * that each hold a bottom slab at the origin and, above it, a block whose shape fills only z 0.75
 * to 1. JUnit builds a fresh instance for each test, so levels, players and the frame are rebuilt
 * every time, but entity ids and the static event listeners persist.
 */
package net.jalberel;

import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.networking.NetworkManager;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.jalberel.access.HangingEntityAccess;
import net.jalberel.network.HangingEntityOffsetPayload;
import net.minecraft.*;

import org.junit.jupiter.api.*;

/** Single player: a player has hung an item frame on a slab. */
class ClientSideTest {
	static final class_2338 SLAB = new class_2338(0, 0, 0), ABOVE = new class_2338(0, 1, 0);
	final class_3218 server = new class_3218();
	final class_1937 client = new class_1937(true);
	/**
	 * Its client twin sits in the client level, so payloads sent to this player reach the client's
	 * receiver.
	 */
	final class_3222 player = new class_3222(server, new class_243(1, 3, -2), new class_1657(client, null));
	final class_1530 frame;

	@BeforeAll
	static void launch() throws ReflectiveOperationException {
		// Runs the main and client entrypoints once, before any test instance is built.
		Knot.launch(true);
	}

	ClientSideTest() {
		for (class_1937 level : List.of(server, client)) {
			level.setBlock(SLAB, new class_2680(new class_265(new class_238(0, 0, 0, 1, 0.5, 1))));
			level.setBlock(ABOVE, new class_2680(new class_265(new class_238(0, 0, 0.75, 1, 1, 1))));
		}
		// Both players join before placement, so each is sent the offset; the second has no
		// client, so its packets are only recorded.
		server.addPlayer(player);
		server.addPlayer(new class_3222(server, null, null));
		frame = use(server, player, SLAB, field_11036, 0.5);
	}

	/** Uses an item frame item, clicking at y; answers the frame built. */
	static class_1530 use(class_1937 level, class_1657 user, class_2338 pos, class_2350 face, double y) {
		// The array carries the built entity out, since method_7884 answers only a result.
		class_1530[] built = new class_1530[1];
		new class_1790((at, entityPos, direction) -> built[0] = new class_1533(at, entityPos, direction)).method_7884(new class_1838(user, level, pos, face, new class_243(0.5, y, 0.75)));
		return built[0];
	}

	static class_1533 frameIn(class_1937 level) {
		return new class_1533(level, ABOVE, field_11036);
	}

	static String offset(class_1297 entity) {
		return ((HangingEntityAccess)entity).versatilentity$getPlacementOffset().toString();
	}

	@Test
	void placementOffsetIsTheGapToTheRealSurface() {
		// The frame sits in ABOVE, whose bottom is 0.5 above the slab's top, hence y -0.5. The
		// north use builds one in (0, 1, -1), but ABOVE's shape starts at z 0.75, hence z 0.75.
		assertEquals("(0.0, -0.5, 0.0)(0.0, 0.0, 0.75)", offset(frame) + offset(use(server, player, ABOVE, field_11043, 1.5)));
		// No player, a ray that misses the shape, and a use on the client give zero.
		assertEquals("(0.0, 0.0, 0.0)".repeat(3), offset(use(server, null, SLAB, field_11036, 0.5)) + offset(use(server, player, SLAB, field_11043, 0.75)) + offset(use(client, player, SLAB, field_11036, 0.5)));
	}

	@Test
	void boxIsTheDefaultBoxMovedByTheOffset() {
		assertEquals(new class_238(0, 0.5, 0, 1, 1.5, 1), frame.getBoundingBox());
		((HangingEntityAccess)frame).versatilentity$setPlacementOffset(new class_243(0.25, 0, 0));
		// The new offset replaces the old one: only x moves by 0.25, and y is back at the default
		// 1.
		assertEquals(new class_238(0.25, 1, 0, 1.25, 2, 1), frame.getBoundingBox());
	}

	@Test
	void bothKindsSaveAndLoadTheOffset() {
		class_1533 loaded = frameIn(server);
		class_1534 painting = new class_1534(server, ABOVE, field_11036);
		class_2487 tag = new class_2487(), again = new class_2487();
		((class_1533)frame).method_5652(tag);
		assertTrue(tag.method_10545("VersatilentityOffsetX") && tag.method_10574("VersatilentityOffsetY") == -0.5 && tag.method_10545("VersatilentityOffsetZ"));
		// The offset passes from frame to tag, to painting, to tag and to a fresh frame, so both
		// kinds write and read it.
		painting.method_5749(tag);
		painting.method_5652(again);
		loaded.method_5749(again);
		// Data without the keys leaves the offset as it is.
		painting.method_5749(new class_2487());
		loaded.method_5749(new class_2487());
		assertEquals(frame.getBoundingBox(), loaded.getBoundingBox());
		assertEquals(offset(frame), offset(painting));
	}

	@Test
	void placementSendsEachPlayerInTheLevelTheIdAndOffset() {
		// Each packet is a VarInt id, then x, y and z as doubles, with no bytes left over.
		for (class_3222 each : server.method_18456()) {
			var bytes = each.sent.get(0);
			assertEquals(List.of(1, frame.method_5628(), 0.0, -0.5, 0.0, 0),
				List.of(each.sent.size(), class_9135.field_48550.decoder().apply(new class_9129(bytes)), bytes.getDouble(), bytes.getDouble(), bytes.getDouble(), bytes.remaining()));
		}
	}

	@Test
	void clientAppliesAnOffsetAtOnceOrOnceWhenItsEntityIsAddedToAClientLevel() {
		class_1533 shown = frameIn(client), onServer = frameIn(server), first = frameIn(client), second = frameIn(client);
		client.method_8649(shown);
		NetworkManager.sendToPlayer(player, new HangingEntityOffsetPayload(shown.method_5628(), 1, 0, 0));
		for (class_1533 copy : List.of(onServer, first, second)) {
			copy.setId(frame.method_5628());
			copy.method_37908().method_8649(copy);
		}
		// The offset sent at placement waited for the frame's id and went only to first, the first
		// client copy added; the server copy and second got none.
		assertEquals("(1.0, 0.0, 0.0)(0.0, 0.0, 0.0)(0.0, -0.5, 0.0)(0.0, 0.0, 0.0)", offset(shown) + offset(onServer) + offset(first) + offset(second));
		// Back in range, the new copy is sent the offset again.
		frame.method_5837(player);
		assertEquals(offset(frame), offset(second));
	}

	@Test
	void joiningPlayerIsSentTheOffsetOfEveryHangingEntity() {
		// An entity that does not hang must add no packet, so the joining player gets exactly one.
		server.method_8649(new class_1657(server, null));
		class_3222 joining = new class_3222(server, null, null);
		server.addPlayer(joining);
		assertEquals(1, joining.sent.size());
		assertEquals(player.sent.get(0), joining.sent.get(0));
	}
}
