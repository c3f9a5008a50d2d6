package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public abstract class class_1297 {
	private static int nextId;
	private int id = ++nextId;
	private final class_1937 level;
	protected class_238 boundingBox;

	protected class_1297(class_1299<?> type, class_1937 level) {
		this.level = level;
	}

	public class_1937 method_37908() {
		return level;
	}

	public int method_5628() {
		return id;
	}

	/** A client's copy takes the server's id from the spawn packet. */
	public void setId(int id) {
		this.id = id;
	}

	public void method_5837(class_3222 player) {}

	public class_238 getBoundingBox() {
		return boundingBox;
	}
}
