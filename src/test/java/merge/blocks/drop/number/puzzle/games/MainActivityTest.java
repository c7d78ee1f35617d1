/*
 * Drives MainActivity under Robolectric through three behaviours. The first is a cold start that
 * runs a cached engine inside a tagged Flutter fragment with its channels and ads plugin
 * registered. The second is a ready action that runs once, either on the first rendered frame or
 * from a fallback timer. The third is the hiding of the system bars. start builds the activity and
 * drains the main looper, and readyLogs counts how often the ready action ran.
 */
package merge.blocks.drop.number.puzzle.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowInsetsController;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import testing.Dart;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MAIN_CHANNEL = "app.guru.main";

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during creation, so the engine, fragment and channels exist before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static long readyLogs() {
        // Counts "ready" messages logged under the GuruActivity tag, which tells how many times
        // the ready action ran.
        return ShadowLog.getLogsForTag("GuruActivity").stream().filter(log -> log.msg.equals("ready")).count();
    }

    @Test
    public void coldStartRunsTheCachedEngineInTheFlutterFragment() {
        MainActivity activity = start();
        // The engine is looked up in the cache under the activity's package name.
        FlutterEngine engine = FlutterEngineCache.getInstance().get(activity.getPackageName());
        DartExecutor dart = engine.getDartExecutor();
        assertTrue(dart.isExecutingDart());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        assertSame(activity.flutterFragment, fragment);
        // The fragment must sit in the R.id.flutter container and be the same object the activity
        // keeps in flutterFragment.
        assertEquals(R.id.flutter, fragment.getId());
        assertTrue(dart.hasMessageHandler(MAIN_CHANNEL));
        assertTrue(dart.hasMessageHandler("m2blocks.fungame.studio.PLATFORM_DATA"));
        assertTrue(dart.hasMessageHandler("app.guru.persistent.LOG"));
        assertTrue(engine.getPlugins().has(ads.flutter.FusionAdsPlugin.class));
    }

    @Test
    public void firstFrameRunsTheReadyActionOnce() {
        MainActivity activity = start();
        DartExecutor dart = FlutterEngineCache.getInstance().get(activity.getPackageName()).getDartExecutor();
        // The main channel replies null to the first-frame method, and the idle below runs the
        // ready action it posted.
        assertNull(Dart.invoke(dart, MAIN_CHANNEL, "first_effective_frame_rendered", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.ready.get());
        // Six more seconds give the fallback timer time to fire as well, yet the count stays at
        // one, so the frame and the fallback together still run the action once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, readyLogs());
        // Another method also gets a null success reply. A notImplemented answer would send no
        // reply, and Dart.invoke would return NOT_IMPLEMENTED instead.
        assertNull(Dart.invoke(dart, MAIN_CHANNEL, "anything_else", null));
    }

    @Test
    public void theFallbackRunsTheReadyActionWithoutAFrame() {
        MainActivity activity = start();
        // With no frame reported, only the fallback can set ready within these six seconds, and it
        // logs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.ready.get());
        assertEquals(1, readyLogs());
    }

    @Test
    public void focusHidesTheSystemBarsAndVisibleBarsHideThemAgainASecondLater() {
        MainActivity activity = start();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        activity.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Gaining focus sets the bars to show only transiently on a swipe.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());

        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_DEFAULT);
        // Delivers insets in which the status bars are visible, as if the user had revealed them.
        ViewCompat.dispatchApplyWindowInsets(activity.getWindow().getDecorView(), new WindowInsetsCompat.Builder()
                .setVisible(WindowInsetsCompat.Type.statusBars(), true).build());
        // At 900 ms the bars are still visible with the default behaviour, and by 1100 ms they are
        // hidden again, so the re-hide waits about one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(WindowInsetsController.BEHAVIOR_DEFAULT, controller.getSystemBarsBehavior());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());
    }
}
