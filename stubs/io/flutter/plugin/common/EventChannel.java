// Stand-in for the Flutter embedding (not served): named channel for event streams to Dart.
package io.flutter.plugin.common;

import io.flutter.StandInLog;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dart starts and stops the stream with "listen"/"cancel" method calls. Events go to Dart as
 * messages on the channel: success or error envelopes of the method codec; end of stream is a null message.
 */
public final class EventChannel {
    private static final String TAG = "EventChannel";

    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public EventChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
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

    /** A null handler unregisters the channel. */
    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingStreamRequestHandler(handler));
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final class IncomingStreamRequestHandler implements BinaryMessenger.BinaryMessageHandler {
        private final StreamHandler handler;
        private final AtomicReference<EventSinkImpl> activeSink = new AtomicReference<>(null);

        IncomingStreamRequestHandler(StreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            final MethodCall call;
            // Flutter's stream handler does not catch a decode failure, so the exception leaves
            // onMessage; this stub answers with an "error" envelope instead.
            try {
                call = codec.decodeMethodCall(message);
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", "Malformed stream request: " + e.getMessage(), null));
                return;
            }
            if ("listen".equals(call.method)) {
                onListen(call.arguments, reply);
            } else if ("cancel".equals(call.method)) {
                onCancel(call.arguments, reply);
            } else {
                reply.reply(null);
            }
        }

        private void onListen(Object arguments, BinaryMessenger.BinaryReply reply) {
            EventSinkImpl sink = new EventSinkImpl();
            EventSinkImpl previous = activeSink.getAndSet(sink);
            if (previous != null) {
                // A second listen restarts the stream: the old one is cancelled first.
                try {
                    handler.onCancel(null);
                } catch (RuntimeException e) {
                    StandInLog.e(TAG + "#" + name, "Failed to close existing event stream", e);
                }
            }
            try {
                handler.onListen(arguments, sink);
                reply.reply(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                activeSink.compareAndSet(sink, null);
                StandInLog.e(TAG + "#" + name, "Failed to open event stream", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }

        private void onCancel(Object arguments, BinaryMessenger.BinaryReply reply) {
            EventSinkImpl previous = activeSink.getAndSet(null);
            if (previous == null) {
                reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                return;
            }
            try {
                handler.onCancel(arguments);
                reply.reply(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                StandInLog.e(TAG + "#" + name, "Failed to close event stream", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }

        private final class EventSinkImpl implements EventSink {
            private final AtomicBoolean ended = new AtomicBoolean(false);

            /** Events from a cancelled or replaced stream are dropped. */
            private boolean open() {
                return !ended.get() && activeSink.get() == this;
            }

            @Override
            public void success(Object event) {
                if (open()) messenger.send(name, codec.encodeSuccessEnvelope(event));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                if (open()) messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
            }

            @Override
            public void endOfStream() {
                if (open() && ended.compareAndSet(false, true)) messenger.send(name, null);
            }
        }
    }
}
