// Stand-in for the Flutter embedding (not served): the engine's messenger; the host plays the Dart side.
package io.flutter.embedding.engine.dart;

import io.flutter.StandInLog;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * No Dart VM runs. App-side handlers are kept by channel; a host (runner, test) delivers messages
 * as Dart would with {@link #dispatchFromDart}, and reads what the app sent to Dart with
 * {@link #getSentMessages}. Messages sent to Dart get a null reply unless the host registered a
 * responder for the channel with {@link #setDartResponder}.
 */
public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartResponders = new ConcurrentHashMap<>();
    private final List<OutgoingMessage> sentMessages = new CopyOnWriteArrayList<>();
    private final List<DartEntrypoint> executedEntrypoints = new CopyOnWriteArrayList<>();
    private volatile OutgoingMessageListener outgoingListener;
    private final Map<String, Object> codecs = new ConcurrentHashMap<>();

    /** Channels made on this messenger tell it their codec, so the host can speak each channel's codec. */
    public void rememberCodec(String channel, Object codec) {
        codecs.put(channel, codec);
    }

    /** The MethodCodec or MessageCodec of the last channel made under this name, or null. */
    public Object getCodec(String channel) {
        return codecs.get(channel);
    }

    public DartExecutor() {}

    // ---- Dart entrypoint ----

    /** Records that the entrypoint ran; a second call is ignored, as on a running isolate. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        synchronized (executedEntrypoints) {
            if (!executedEntrypoints.isEmpty()) {
                StandInLog.w(TAG, "Attempted to run a DartExecutor that is already running.");
                return;
            }
            executedEntrypoints.add(dartEntrypoint);
        }
        StandInLog.i(TAG, "Executing Dart entrypoint: " + dartEntrypoint + " (stand-in: no Dart VM)");
    }

    public boolean isExecutingDart() {
        return !executedEntrypoints.isEmpty();
    }

    public List<DartEntrypoint> getExecutedEntrypoints() {
        return Collections.unmodifiableList(new ArrayList<>(executedEntrypoints));
    }

    // ---- BinaryMessenger: app side ----

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        OutgoingMessage outgoing = new OutgoingMessage(channel, toBytes(message));
        sentMessages.add(outgoing);
        OutgoingMessageListener listener = outgoingListener;
        if (listener != null) listener.onOutgoingMessage(outgoing);
        BinaryMessageHandler responder = dartResponders.get(channel);
        if (responder == null) {
            if (callback != null) callback.reply(null);
            return;
        }
        responder.onMessage(outgoing.getMessage(), new OnceReply(channel, reply -> {
            if (callback != null) callback.reply(copy(reply));
        }));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    // ---- host side (plays Dart) ----

    /**
     * Delivers message to the app handler of channel as Dart would. Returns the reply if the handler
     * replied before returning, else null (also null when there is no handler or the reply is empty).
     */
    public ByteBuffer dispatchFromDart(String channel, ByteBuffer message) {
        ByteBuffer[] result = new ByteBuffer[1];
        dispatchFromDart(channel, message, reply -> result[0] = reply);
        return result[0];
    }

    /** Delivers message as Dart would; onReply gets the reply whenever (and on whatever thread) it comes. */
    public void dispatchFromDart(String channel, ByteBuffer message, BinaryReply onReply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            StandInLog.w(TAG, "No handler registered on channel " + channel);
            if (onReply != null) onReply.reply(null);
            return;
        }
        handler.onMessage(copy(message), new OnceReply(channel, reply -> {
            if (onReply != null) onReply.reply(copy(reply));
        }));
    }

    public boolean hasMessageHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** Channels with an app-side handler, sorted. */
    public Set<String> getMessageHandlerChannels() {
        return Collections.unmodifiableSet(new TreeSet<>(handlers.keySet()));
    }

    /** Everything the app sent to Dart, in order. */
    public List<OutgoingMessage> getSentMessages() {
        return Collections.unmodifiableList(new ArrayList<>(sentMessages));
    }

    public List<OutgoingMessage> getSentMessages(String channel) {
        List<OutgoingMessage> out = new ArrayList<>();
        for (OutgoingMessage m : sentMessages) if (m.channel.equals(channel)) out.add(m);
        return out;
    }

    public void clearSentMessages() {
        sentMessages.clear();
    }

    /** Called synchronously on the sending thread for each message the app sends to Dart; null removes. */
    public void setOutgoingMessageListener(OutgoingMessageListener listener) {
        outgoingListener = listener;
    }

    /** Answers the app's messages to Dart on channel (the host plays the Dart handler); null removes. */
    public void setDartResponder(String channel, BinaryMessageHandler responder) {
        if (responder == null) dartResponders.remove(channel);
        else dartResponders.put(channel, responder);
    }

    public interface OutgoingMessageListener {
        void onOutgoingMessage(OutgoingMessage message);
    }

    /** A message the app sent to Dart: the channel and a copy of the bytes (null for an empty message). */
    public static final class OutgoingMessage {
        public final String channel;
        private final byte[] bytes;

        OutgoingMessage(String channel, byte[] bytes) {
            this.channel = channel;
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes == null ? null : bytes.clone();
        }

        /** A fresh buffer positioned at 0 on each call, or null. */
        public ByteBuffer getMessage() {
            return bytes == null ? null : wrap(bytes);
        }

        @Override
        public String toString() {
            return "OutgoingMessage(" + channel + ", " + (bytes == null ? "null" : bytes.length + " bytes") + ")";
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this(pathToBundle, null, dartEntrypointFunctionName);
        }

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }

        @Override
        public String toString() {
            return "DartEntrypoint( bundle path: " + pathToBundle + ", library: " + dartEntrypointLibrary
                    + ", function: " + dartEntrypointFunctionName + " )";
        }
    }

    // ---- helpers ----

    /** Guards against a second reply to the same message. */
    private static final class OnceReply implements BinaryReply {
        private final String channel;
        private final BinaryReply target;
        private final AtomicBoolean done = new AtomicBoolean(false);

        OnceReply(String channel, BinaryReply target) {
            this.channel = channel;
            this.target = target;
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (!done.compareAndSet(false, true)) {
                throw new IllegalStateException("Reply already submitted on channel " + channel);
            }
            target.reply(reply);
        }
    }

    /** Bytes from position to limit, without moving the buffer. */
    private static byte[] toBytes(ByteBuffer buffer) {
        if (buffer == null) return null;
        ByteBuffer view = buffer.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return bytes;
    }

    private static ByteBuffer copy(ByteBuffer buffer) {
        byte[] bytes = toBytes(buffer);
        return bytes == null ? null : wrap(bytes);
    }

    private static ByteBuffer wrap(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }
}
