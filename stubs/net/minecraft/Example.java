package net.minecraft;

import net.fabricmc.loader.Knot;
import net.jalberel.access.HangingEntityAccess;

/** The example, in single player: item frames and a painting on three shapes of block. */
public final class Example {
	private static final class_3218 SERVER = new class_3218();
	private static final class_1937 CLIENT = new class_1937(true);

	public static void main(String[] arguments) throws ReflectiveOperationException {
		Knot.launch(true);
		class_3222 player = new class_3222(SERVER, new class_243(2, 2.62, -1.5), new class_1657(CLIENT, null));
		SERVER.addPlayer(player);
		place(player, class_1533::new, "Item frame, bottom slab's top", new class_238(0, 0, 0, 1, 0.5, 1), 2, class_2350.field_11036, new class_243(2.5, 0.5, 0.5));
		place(player, class_1534::new, "Painting, north face of a block thin to the south", new class_238(0, 0, 0.75, 1, 1, 1), 4, class_2350.field_11043, new class_243(4.5, 0.5, 0.75));
	}

	private static <T extends class_1530> void place(class_3222 player, class_1299<T> type, String what, class_238 shape, int x, class_2350 face, class_243 click) {
		class_2338 pos = new class_2338(x, 0, 0);
		SERVER.setBlock(pos, new class_2680(new class_265(shape)));
		new class_1790(type).method_7884(new class_1838(player, SERVER, pos, face, click));
		T placed = null;
		for (class_1297 entity : SERVER.method_27909()) placed = (T)entity;
		// The client is shown it, as the spawn packet does.
		T shown = type.create(CLIENT, placed.pos, placed.direction);
		shown.setId(placed.method_5628());
		CLIENT.method_8649(shown);
		System.out.println(what + ": offset " + ((HangingEntityAccess)placed).versatilentity$getPlacementOffset() + "\n  server box " + placed.boundingBox + "\n  client box " + shown.boundingBox);
	}
}
