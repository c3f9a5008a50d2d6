package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.class_1297;
import net.minecraft.class_1937;

/** Stand-in for Architectury API's EntityEvent. */
public interface EntityEvent {
	Event<Add> ADD = new Event<>();

	interface Add {
		EventResult add(class_1297 entity, class_1937 level);
	}
}
