package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;

/** Test helper: a method call from Dart whose reply may come from a main-thread post. */
public final class MainLooperDart {
    private MainLooperDart() {}

    /** Delivers the call, runs the main looper, and returns the result (or throws FlutterException). */
    public static Object call(DartExecutor dart, String channel, String method, Object arguments) {
        ByteBuffer[] reply = new ByteBuffer[1];
        dart.dispatchFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)),
                r -> reply[0] = r);
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0] == null ? Dart.NOT_IMPLEMENTED : StandardMethodCodec.INSTANCE.decodeEnvelope(reply[0]);
    }
}
