// Stand-in for the Flutter embedding (not served): named channel for codec-encoded messages.
package io.flutter.plugin.common;

import io.flutter.StandInLog;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BasicMessageChannel<T> {
    private static final String TAG = "BasicMessageChannel";

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        if (messenger == null || name == null || codec == null) {
            throw new IllegalArgumentException("messenger, name and codec must not be null");
        }
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        // Flutter's channels do not hand their codec to the messenger; this stub does so only so
        // that its host can encode messages for each channel.
        if (messenger instanceof io.flutter.embedding.engine.dart.DartExecutor) {
            ((io.flutter.embedding.engine.dart.DartExecutor) messenger).rememberCodec(name, codec);
        }
    }

    public void send(T message) {
        send(message, null);
    }

    /** The reply receives null when Dart has no handler for the channel. */
    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    /** A null handler unregisters the channel. */
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            AtomicBoolean replied = new AtomicBoolean(false);
            try {
                handler.onMessage(codec.decodeMessage(message), value -> {
                    if (!replied.compareAndSet(false, true)) {
                        throw new IllegalStateException("Reply already submitted on " + name);
                    }
                    reply.reply(codec.encodeMessage(value));
                });
            } catch (RuntimeException e) {
                StandInLog.e(TAG + "#" + name, "Failed to handle message", e);
                if (replied.compareAndSet(false, true)) reply.reply(null);
            }
        });
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
