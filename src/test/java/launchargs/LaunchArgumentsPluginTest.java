/*
 * Checks that LaunchArgumentsPlugin answers Dart's pigeon queries with the extras of the intent
 * that started the attached activity. The test sets up an engine and the plugin, attaches an
 * activity built from a prepared intent, and then sends each query through get. get encodes the
 * query, dispatches it to the executor and decodes the reply.
 */
package launchargs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchArgumentsPluginTest {
    private static final String API = "dev.flutter.pigeon.flutter_launch_arguments.ArgumentsService.";

    @Test
    public void theLaunchIntentsExtrasAreRead() {
        // With null VM arguments and false, plugins are not registered automatically, so the
        // plugin added next is the only one on the engine.
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new LaunchArgumentsPlugin());
        Intent launch = new Intent().putExtra("level", "7").putExtra("tutorial", true).putExtra("seed", 42);
        Activity activity = Robolectric.buildActivity(Activity.class, launch).create().get();
        // Attaching the activity built from launch is what gives the plugin an intent whose extras
        // it can read.
        engine.getActivityControlSurface().attachToActivity(activity);
        DartExecutor dart = engine.getDartExecutor();

        assertEquals(Arrays.asList("7"), get(dart, "getString", "level"));
        assertEquals(Arrays.asList(true), get(dart, "getBool", "tutorial"));
        // The extra was stored as the int 42, but the reply is compared with 42L, a Long.
        assertEquals(Arrays.asList(42L), get(dart, "getInt", "seed"));
        // An absent key gives a one-element list holding null, not an error reply.
        assertEquals(Collections.singletonList(null), get(dart, "getDouble", "missing"));
    }

    private static Object get(DartExecutor dart, String method, String key) {
        // This dispatchFromDart overload returns the reply buffer directly, so the handler must
        // answer before the call returns.
        ByteBuffer reply = dart.dispatchFromDart(API + method,
                LaunchArgumentsApi.Companion.getCodec().encodeMessage(Collections.singletonList(key)));
        return LaunchArgumentsApi.Companion.getCodec().decodeMessage(reply);
    }
}
