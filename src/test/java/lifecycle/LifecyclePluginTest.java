/*
 * Checks that LifecyclePlugin reports the app's foreground or background state in two ways: on
 * request over a method channel, and as events on the EVENTS stream. The state is followed as an
 * activity is set up, paused and stopped. Events are collected from the messages the executor
 * recorded as sent on EVENTS and are compared in order.
 */
package lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.StandardMethodCodec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import testing.Dart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecyclePluginTest {
    private static final String EVENTS = "guru_applifecycle_flutter/app_state_event";

    @Test
    public void theAppStateFollowsTheProcessLifecycle() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new LifecyclePlugin());
        DartExecutor dart = engine.getDartExecutor();
        assertEquals("Android 15", Dart.invoke(dart, "guru_applifecycle_flutter", "getPlatformVersion", null));
        // Subscribes the way a Dart stream does, so the state changes below are sent as events on
        // EVENTS.
        Dart.invoke(dart, EVENTS, "listen", null);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals("foreground",
                Dart.invoke(dart, "guru_applifecycle_flutter/app_state_method", "getAppState", null));
        // Pausing and stopping the only activity is what moves the state to background.
        activity.pause().stop();
        // Idling for a second lets delayed main-thread work from the stop run, so the background
        // event is sent before the messages are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Object> events = new ArrayList<>();
        for (DartExecutor.OutgoingMessage m : dart.getSentMessages(EVENTS)) {
            // Each sent message is a success envelope, decoded to its plain state string.
            events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(m.getMessage()));
        }
        // Exactly two events are expected: foreground from the setup at 78, then background.
        assertEquals(List.of("foreground", "background"), events);
        assertEquals("background",
                Dart.invoke(dart, "guru_applifecycle_flutter/app_state_method", "getAppState", null));
    }
}
