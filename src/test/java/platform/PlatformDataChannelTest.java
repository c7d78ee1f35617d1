/*
 * Checks PlatformDataChannel on a bare DartExecutor with a MainActivity that has been built but
 * not created. A known method returns its value, and an unknown one fails with PlatformData.ERROR.
 * call dispatches a method call and polls until the reply arrives, then decodes it.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import merge.blocks.drop.number.puzzle.games.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformDataChannelTest {
    private static final String CHANNEL = "m2blocks.fungame.studio.PLATFORM_DATA";

    /** The reply comes from the channel's executor, posted to the main thread. */
    private static Object call(DartExecutor dart, String method) throws InterruptedException {
        // A one-element array lets the reply lambda store the buffer.
        ByteBuffer[] reply = new ByteBuffer[1];
        dart.dispatchFromDart(CHANNEL, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, null)),
                r -> reply[0] = r);
        // Polls at most 1000 times at 10 ms each, about ten seconds in all. The sleep gives the
        // executor time, and the idle delivers the main-thread post. If no reply comes, reply[0]
        // stays null when it is decoded.
        for (int i = 0; i < 1000 && reply[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // decodeEnvelope throws FlutterException for an error envelope, and that is what the try
        // below catches.
        return StandardMethodCodec.INSTANCE.decodeEnvelope(reply[0]);
    }

    @Test
    public void knownKeysAnswerAndOthersFail() throws InterruptedException {
        DartExecutor dart = new DartExecutor();
        // The channel is built only for its registration on dart, and the object is not kept.
        new PlatformDataChannel(Robolectric.buildActivity(MainActivity.class).get(), dart);
        assertEquals(false, call(dart, "is_cutout_screen"));
        try {
            call(dart, "battery_level");
            fail();
        } catch (FlutterException e) {
            assertEquals(PlatformData.ERROR, e.code);
        }
    }
}
