package net.minecraft;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerPlayer, with its connection. */
public class class_3222 extends class_1657 {
	/** The packets sent to it. */
	public final List<ByteBuffer> sent = new ArrayList<>();
	/** This player on its client, if that runs in this JVM. */
	public final class_1657 client;

	public class_3222(class_3218 level, class_243 eyePosition, class_1657 client) {
		super(level, eyePosition);
		this.client = client;
	}

	public class_3218 method_51469() {
		return (class_3218)method_37908();
	}
}
