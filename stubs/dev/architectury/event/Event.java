package dev.architectury.event;

import java.util.ArrayList;

/** Stand-in for Architectury API's Event: its listeners. */
public final class Event<T> extends ArrayList<T> {
	public void register(T listener) {
		add(listener);
	}
}
