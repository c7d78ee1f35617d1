// Stand-in for the Flutter embedding (not served): message codec contract.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    /** Returns a buffer positioned at 0 with limit at the end of the data, or null for a null message. */
    ByteBuffer encodeMessage(T message);

    /** Reads from the buffer's position; a null buffer decodes to null. */
    T decodeMessage(ByteBuffer message);
}
