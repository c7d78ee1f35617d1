package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;

/** Test helper: calls the app's channels the way the Dart side does. */
public final class Dart {
    private Dart() {}

    /**
     * Invokes a method on a standard method channel, runs the main looper (a reply may come from a main-thread
     * post), and returns the result or throws FlutterException.
     */
    public static Object invoke(DartExecutor dart, String channel, String method, Object arguments) {
        return invoke(dart, channel, method, arguments, () -> {});
    }

    /** As {@link #invoke}, with the user's action (a tap on a dialog the call shows) before the reply is read. */
    public static Object invoke(DartExecutor dart, String channel, String method, Object arguments, Runnable user) {
        ByteBuffer[] reply = new ByteBuffer[1];
        dart.dispatchFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)),
                r -> reply[0] = r);
        shadowOf(Looper.getMainLooper()).idle();
        user.run();
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0] == null ? NOT_IMPLEMENTED : StandardMethodCodec.INSTANCE.decodeEnvelope(reply[0]);
    }

    /** What {@link #invoke} returns when the channel has no handler or the handler did not answer. */
    public static final Object NOT_IMPLEMENTED = new Object();
}
