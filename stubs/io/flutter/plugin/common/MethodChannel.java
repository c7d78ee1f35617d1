// Stand-in for the Flutter embedding (not served): named channel for method calls, both directions.
package io.flutter.plugin.common;

import io.flutter.StandInLog;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class MethodChannel {
    private static final String TAG = "MethodChannel";

    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        if (messenger == null || name == null || codec == null) {
            throw new IllegalArgumentException("messenger, name and codec must not be null");
        }
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        // Telling a DartExecutor the codec is this stub's own step; the Flutter MethodChannel
        // constructor does not do it.
        if (messenger instanceof io.flutter.embedding.engine.dart.DartExecutor) {
            ((io.flutter.embedding.engine.dart.DartExecutor) messenger).rememberCodec(name, codec);
        }
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Sends a call to Dart; a null reply means Dart has no handler (notImplemented). */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)),
                callback == null ? null : reply -> {
                    if (reply == null) {
                        callback.notImplemented();
                        return;
                    }
                    Object result;
                    try {
                        result = codec.decodeEnvelope(reply);
                    } catch (FlutterException e) {
                        callback.error(e.code, e.getMessage(), e.details);
                        return;
                    } catch (RuntimeException e) {
                        StandInLog.e(TAG + "#" + name, "Failed to decode reply to " + method, e);
                        // Flutter only logs a failure to decode the reply; this stub also reports
                        // it to the callback as an error.
                        callback.error("error", "Failed to decode reply: " + e.getMessage(), null);
                        return;
                    }
                    // Flutter calls success inside its try and logs what it throws; here such an
                    // exception propagates.
                    callback.success(result);
                });
    }

    /** A null handler unregisters the channel. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingMethodCallHandler(handler));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final class IncomingMethodCallHandler implements BinaryMessenger.BinaryMessageHandler {
        private final MethodCallHandler handler;

        IncomingMethodCallHandler(MethodCallHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            final MethodCall call;
            try {
                call = codec.decodeMethodCall(message);
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", "Malformed method call: " + e.getMessage(), null));
                return;
            }
            final AtomicBoolean replied = new AtomicBoolean(false);
            try {
                handler.onMethodCall(call, new Result() {
                    @Override
                    public void success(Object result) {
                        send(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        send(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        send(null);
                    }

                    private void send(ByteBuffer envelope) {
                        if (!replied.compareAndSet(false, true)) {
                            throw new IllegalStateException("Reply already submitted for " + name + "#" + call.method);
                        }
                        reply.reply(envelope);
                    }
                });
            } catch (RuntimeException e) {
                StandInLog.e(TAG + "#" + name, "Failed to handle method call " + call.method, e);
                if (replied.compareAndSet(false, true)) {
                    // Flutter puts the stack trace text in the error envelope; this stub passes
                    // the exception itself as details.
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), e));
                }
            }
        }
    }
}
