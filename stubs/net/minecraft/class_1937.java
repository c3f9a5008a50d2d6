package net.minecraft;

import dev.architectury.event.events.common.EntityEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Level. */
public class class_1937 {
	public final boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();

	public class_1937(boolean clientSide) {
		field_9236 = clientSide;
	}

	public void setBlock(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, new class_2680(new class_265()));
	}

	public class_1297 method_8469(int id) {
		return entities.get(id);
	}

	/** Fires Architectury's event first, as the real API does. */
	public boolean method_8649(class_1297 entity) {
		// Listener results are ignored, unlike Architectury, where an interrupting result cancels
		// the add.
		EntityEvent.ADD.forEach(listener -> listener.add(entity, this));
		entities.put(entity.method_5628(), entity);
		return true;
	}
}
