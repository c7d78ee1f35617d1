/*
 * Checks under Robolectric that NewGuruActivity, built through an empty subclass and taken through
 * its setup, hosts a FlutterFragment under the tag guru_flutter_fragment that is a GuruFragment
 * and whose engine has FusionAdsPlugin registered. After six seconds of looper time, the log tag
 * NewGuruActivity must hold exactly one message starting with ready.
 */
package app.guru.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.android.FlutterFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewGuruActivityTest {
    public static class OwnEngineActivity extends NewGuruActivity {}

    @Test
    public void theFragmentsOwnEngineRegistersThePluginsAndTheUiDisplayedRunsTheReadyActionOnce() {
        OwnEngineActivity activity = Robolectric.buildActivity(OwnEngineActivity.class).setup().get();
        // Six seconds of main-looper time let delayed posts run, so a second ready message would
        // be counted before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        FlutterFragment fragment = (FlutterFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("guru_flutter_fragment");
        assertTrue(fragment instanceof NewGuruActivity.GuruFragment);
        assertTrue(fragment.getFlutterEngine().getPlugins().has(ads.flutter.FusionAdsPlugin.class));
        assertEquals(1, ShadowLog.getLogsForTag("NewGuruActivity").stream()
                .filter(log -> log.msg.startsWith("ready")).count());
    }
}
