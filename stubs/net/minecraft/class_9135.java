package net.minecraft;

/** Stand-in for Minecraft's ByteBufCodecs. */
public interface class_9135 {
	class_9139<class_9129, Integer> field_48550 = new class_9139<>((buffer, value) -> {
		int rest = value;
		for (; (rest & ~0x7F) != 0; rest >>>= 7) buffer.bytes().put((byte)(rest & 0x7F | 0x80));
		buffer.bytes().put((byte)rest);
	}, buffer -> {
		int value = 0;
		// Sets no five-byte limit, unlike Minecraft's VarInt reader, which throws past it.
		for (int shift = 0; ; shift += 7) {
			byte part = buffer.bytes().get();
			value |= (part & 0x7F) << shift;
			if (part >= 0) return value;
		}
	});

	class_9139<class_9129, Double> field_48553 = new class_9139<>((buffer, value) -> buffer.bytes().putDouble(value), buffer -> buffer.bytes().getDouble());
}
