// Game stand-in.
package net.minecraft.network;

/**
 * Queues strings in memory rather than writing bytes.
 */
public class FriendlyByteBuf {
    private final java.util.ArrayDeque<String> sent = new java.util.ArrayDeque<>();
    public void writeUtf(Object value) { sent.add(String.valueOf(value)); }
    public String readUtf() { return sent.remove(); }
}
