package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_3222;

/** Stand-in for Architectury API's PlayerEvent. */
public interface PlayerEvent {
	Event<PlayerJoin> PLAYER_JOIN = new Event<>();

	interface PlayerJoin {
		void join(class_3222 player);
	}
}
