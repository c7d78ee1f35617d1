/*
 * Exercises PlatformDataPlugin over the channel app.guru.guru_platform_data on a FlutterEngine
 * that runs no Dart. Before each test the plugin is added, and a call made before any activity is
 * attached must fail with no_activity. Only then is a Robolectric activity attached, so every call
 * in the tests has one. The tests read device values, set and read back window brightness and
 * keep-screen-on, walk the test age-signal scenarios, and answer consent dialogs by tapping their
 * buttons through the three-argument call.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.Dart;

@RunWith(RobolectricTestRunner.class)
public class PlatformDataPluginTest {
    private static final String CHANNEL = "app.guru.guru_platform_data";
    /**
     * The false third argument stops the engine from registering plugins on its own, so the
     * PlatformDataPlugin added in attach is the one that answers.
     */
    private final FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    private final DartExecutor dart = engine.getDartExecutor();
    private Activity activity;

    @Before
    public void attach() {
        engine.getPlugins().add(new PlatformDataPlugin());
        assertError("no_activity", "getLocalTimezone", null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine.getActivityControlSurface().attachToActivity(activity);
    }

    private Object call(String method, Object args) {
        return Dart.invoke(dart, CHANNEL, method, args);
    }

    /**
     * Returns the caught FlutterException so that a caller can read its details, as
     * testAgeSignalScenarios does with error_code; a successful answer falls through to the
     * AssertionError.
     */
    private FlutterException assertError(String code, String method, Object args) {
        try {
            call(method, args);
        } catch (FlutterException e) {
            assertEquals(code, e.code);
            return e;
        }
        throw new AssertionError(method + " answered success");
    }

    @Test
    public void deviceValues() {
        assertTrue(((List<?>) call("getAvailableTimezones", null)).contains("Europe/Paris"));
        assertEquals(TimeZone.getDefault().getID(), call("getLocalTimezone", null));
        assertEquals(false, call("is_cutout_screen", null));
        // With no cutout, each inset comes back as the double 0.0 and the bounding rects come back
        // as an empty list.
        assertEquals(Map.of("top", 0.0, "bottom", 0.0, "left", 0.0, "right", 0.0), call("get_cutout_insets", null));
        assertEquals(List.of(), call("get_cutout_bounding_rects", null));
        assertEquals(false, call("is_pad", null));
        // The test's own package is installed, so it answers true, while an unknown package name
        // answers false.
        assertEquals(true, call("is_app_installed", Map.of("package_name", activity.getPackageName())));
        assertEquals(false, call("is_app_installed", Map.of("package_name", "no.such.app")));
        assertEquals(true, call("create_notification_channel", Map.of("channel_id", "daily", "title", "Daily")));
        // Without play_sound the channel is silent.
        assertNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("daily").getSound());
        assertSame(Dart.NOT_IMPLEMENTED, call("vibrate", null));
    }

    @Test
    public void brightnessAndKeepScreenOnAreReadBack() {
        assertEquals(true, call("set_brightness", Map.of("brightness", 0.25)));
        assertEquals(0.25, call("get_brightness", null));
        assertEquals(true, call("reset_brightness", null));
        // After the reset the window's brightness attribute is -1, the WindowManager.LayoutParams
        // value for no override.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(true, call("keep_screen_on", Map.of("on", true)));
        assertEquals(true, call("is_kept_screen_on", null));
        assertEquals(true, call("keep_screen_on", Map.of("on", false)));
        assertEquals(false, call("is_kept_screen_on", null));
    }

    @Test
    public void testAgeSignalScenarios() {
        Map<?, ?> teen = (Map<?, ?>) call("test_request_age_signals", Map.of("scenario", "supervised"));
        assertEquals(1, teen.get("user_status"));
        assertEquals(13, teen.get("age_lower"));
        assertEquals("fake_install_id_teen", teen.get("install_id"));
        // The network_error scenario fails with age_signals_error and carries error_code -3 in its
        // details map; a scenario name the plugin does not know fails with invalid_scenario.
        assertEquals(-3, ((Map<?, ?>) assertError("age_signals_error", "test_request_age_signals",
                Map.of("scenario", "network_error")).details).get("error_code"));
        assertError("invalid_scenario", "test_request_age_signals", Map.of("scenario", "adult"));
    }

    /**
     * Like call, but hands Dart.invoke a step that finds the latest AlertDialog, checks that it is
     * showing and clicks the given button, so a method that waits for the user's answer can reply.
     */
    private Object call(String method, Object args, int tappedButton) {
        return Dart.invoke(dart, CHANNEL, method, args, () -> {
            AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(form.isShowing());
            form.getButton(tappedButton).performClick();
        });
    }

    @Test
    public void consentFormInTheEea() {
        // With debug_geography 1, the value the EEA tests use, a form is shown and accepted, the
        // call answers 3, and the purpose consents read afterwards are the string this acceptance
        // yields.
        assertEquals(3, call("request_gdpr", Map.of("debug_geography", 1), DialogInterface.BUTTON_POSITIVE));
        assertEquals("11111111111", call("get_purpose_consents", null));
    }

    @Test
    public void noConsentFormOutsideTheEea() {
        // With debug_geography 2 the call answers 1 and no dialog is ever shown, so
        // getLatestAlertDialog stays null.
        assertEquals(1, call("request_gdpr", Map.of("debug_geography", 2)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void resetAsksForConsentAgain() {
        call("request_gdpr", Map.of("debug_geography", 1), DialogInterface.BUTTON_POSITIVE);
        // reset_gdpr empties the stored purpose consents, so the next request shows the form
        // again; declining that form still answers 3.
        assertEquals(true, call("reset_gdpr", null));
        assertEquals("", call("get_purpose_consents", null));
        assertEquals(3, call("request_gdpr", Map.of("debug_geography", 1), DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void privacyOptionsFormChangesTheChoice() {
        // The options form answers true after the negative tap, and the purpose consents change to
        // the string for that choice.
        assertEquals(true, call("show_privacy_options_form", null, DialogInterface.BUTTON_NEGATIVE));
        assertEquals("00000000000", call("get_purpose_consents", null));
    }
}
