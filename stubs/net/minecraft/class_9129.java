package net.minecraft;

import java.nio.ByteBuffer;

/** Stand-in for Minecraft's packet byte buffer, over a NIO one. */
public record class_9129(ByteBuffer bytes) {
}
