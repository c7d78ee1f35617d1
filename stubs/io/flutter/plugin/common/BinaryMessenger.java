// Stand-in for the Flutter embedding (not served): raw message transport between the app and Dart.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends and receives raw messages; messages are read from position to limit. */
public interface BinaryMessenger {
    default void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** A null handler removes the channel's handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        /** Must be called exactly once; null means no (or an empty) reply. */
        void reply(ByteBuffer reply);
    }
}
