package net.minecraft;

import dev.architectury.event.events.common.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerLevel. */
public class class_3218 extends class_1937 {
	private final List<class_3222> players = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public List<class_3222> method_18456() {
		return players;
	}

	/**
	 * Joined players are not in entities, so this leaves them out, unlike Minecraft's level.
	 */
	public Iterable<class_1297> method_27909() {
		return entities.values();
	}

	/** A player joins; Architectury's event fires. */
	public void addPlayer(class_3222 player) {
		players.add(player);
		PlayerEvent.PLAYER_JOIN.forEach(listener -> listener.join(player));
	}
}
