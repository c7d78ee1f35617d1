/*
 * Robolectric tests that drive the MAX and Pangle adapters through the AdsDart host API. setUp
 * clears each SDK class's static instance by reflection, so every test starts without an SDK left
 * over from another test. call returns only the first element of the reply. events drains the sent
 * messages, so each assertion sees only the events since the previous read. load creates,
 * initializes and loads an engine of one format with a raw config fragment, and requires the load
 * to answer true.
 */
package ads.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.flutter.BannerShowRequest;
import ads.flutter.MRecShowRequest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import guru.ads.fusion.max.fullscreennative.CountdownCloseButton;
import guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity;
import guru.ads.fusion.pangle.GuruPangleAdsSdk;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AdsDart;

/** The MAX and Pangle adapters through the host API, on their SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MaxAndPangleAdsTest {

    private AdsDart host;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Sets the static field "instance" to null through reflection, which also works where the
        // field is private.
        for (Class<?> sdk : new Class<?>[] {MaxAdsSdk.class, GuruPangleAdsSdk.class}) {
            Field instance = sdk.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdsDart(activity);
    }

    private Object call(String method, Object... args) {
        return host.call(method, args).get(0);
    }

    /** The platform events sent to Dart since the last call, by class name. */
    private List<String> events() {
        List<String> names = host.events();
        // Clearing after reading is what scopes the next events call to later events.
        host.dart.clearSentMessages();
        return names;
    }

    /** Creates, initializes and loads an engine of the format; returns its id. */
    private Object load(String format, String platform, String config) {
        // config is a raw JSON fragment placed inside the config object, for example
        // "ad_unit_id":"i1".
        Object id = call("create" + format + "Ad", "{\"strategy\":0,\"config\":{\"ad_platform\":\"" + platform + "\","
                + config + "},\"fa_unit_id\":\"fa\"}");
        call("initialize" + format + "Ad", id);
        assertEquals(true, call("load" + format + "Ad", id));
        return id;
    }

    @Test
    public void maxProfileInitializesMaxAndItsFormatsLoadAndShow() {
        // The profile supplies the MAX SDK key, an Amazon app id and segment data.
        assertEquals(null, call("initialize", "{\"ad_platforms\":[\"MAX\"],\"max_sdk_key\":\"key\",\"amazon_app_id\":\"amz\","
                + "\"max_segments\":{\"segments\":[{\"key\":1,\"values\":[2]}]}}"));
        Object interstitial = load("Interstitial", "MAX", "\"ad_unit_id\":\"i1\"");
        assertEquals(true, call("showInterstitialAd", interstitial, "level_end"));
        Object rewarded = load("Rewarded", "MAX", "\"ad_unit_id\":\"r1\"");
        assertEquals(true, call("showRewardedAd", rewarded, "shop"));
        // Each engine loads again after its ad was hidden.
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdHidden", "AdLoaded", "AdLoaded", "AdDisplayed", "UserRewarded",
                "AdHidden", "AdLoaded"), events());

        // Banner and MRec with an Amazon slot: the APS bid comes first, then MAX loads.
        Object banner = load("Banner", "MAX", "\"ad_unit_id\":\"b1\",\"ad_amz_slot_id\":\"s1\"");
        // Events were drained above, so the next check starts with the banner.
        assertEquals(true, call("showBannerAd", banner, new BannerShowRequest("home", ads.flutter.AdPosition.TOP, 0.0, null)));
        Object mrec = load("MRec", "MAX", "\"ad_unit_id\":\"m1\",\"ad_amz_slot_id\":\"s2\"");
        assertEquals(true, call("showMRecAd", mrec, new MRecShowRequest("home", 0.0, 10.0)));
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdLoaded", "AdDisplayed"), events());

        Object nativeAd = load("FullscreenNative", "MAX", "\"ad_unit_id\":\"n1\"");
        assertEquals(true, call("showFullscreenNativeAd", nativeAd, "pause"));
        // Builds the FullscreenNativeActivity from the intent Robolectric recorded when the show
        // started it.
        ActivityController<FullscreenNativeActivity> shown = Robolectric.buildActivity(
                FullscreenNativeActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // The close button, found by its content description: a click before the countdown ends does nothing, one
        // after it closes the ad.
        ArrayList<View> close = new ArrayList<>();
        // Matches views whose content description is "Close".
        shown.get().getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        // An early click leaves the activity open and sends no AdHidden.
        assertFalse(shown.get().isFinishing());
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed"), events());
        // Advances the main looper by the full countdown so the close button becomes active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CountdownCloseButton.COUNTDOWN_SECONDS));
        close.get(0).performClick();
        assertTrue(shown.get().isFinishing());
        // Running the activity to destroy sends AdHidden, and then the engine reloads.
        shown.pause().stop().destroy();
        assertEquals(Arrays.asList("AdHidden", "AdLoaded"), events());
        assertEquals(true, call("destroyFullscreenNativeAd", nativeAd));
        // A destroyed engine reports "idle".
        assertEquals("idle", call("getStateFromFullscreenNativeAd", nativeAd));
    }

    @Test
    public void pangleProfileInitializesPangleAndItsFullscreenAdsLoadAndShow() {
        // Pangle needs pangle_app_id to initialize.
        assertEquals(null, call("initialize", "{\"ad_platforms\":[\"Pangle\"],\"pangle_app_id\":\"app\"}"));
        Object interstitial = load("Interstitial", "Pangle", "\"ad_unit_id\":\"pi\"");
        assertEquals(true, call("showInterstitialAd", interstitial, "level_end"));
        Object rewarded = load("Rewarded", "Pangle", "\"ad_unit_id\":\"pr\"");
        assertEquals(true, call("showRewardedAd", rewarded, "shop"));
        // Pangle's showed callback is reported as an impression, which sends no event to Dart.
        assertEquals(Arrays.asList("AdLoaded", "AdHidden", "AdLoaded", "AdLoaded", "UserRewarded", "AdHidden", "AdLoaded"), events());
        // Pangle offers no banner, so no banner engine is built on it.
        assertEquals("OBTAIN_FAILED", call("createBannerAd", "{\"strategy\":0,\"config\":{\"ad_platform\":\"Pangle\",\"ad_unit_id\":\"pb\"},\"fa_unit_id\":\"fa\"}"));
    }

    @Test
    public void profilesWithoutTheirKeysStillAnswerInitializeAndBuildNoEngine() {
        // Neither platform gets its key, yet initialize still answers success.
        assertEquals(null, call("initialize", "{\"ad_platforms\":[\"MAX\",\"Pangle\"]}"));
        for (String platform : new String[] {"MAX", "Pangle"}) {
            // Neither failed platform can back an engine, so each create answers OBTAIN_FAILED.
            assertEquals("OBTAIN_FAILED", call("createInterstitialAd",
                    "{\"strategy\":0,\"config\":{\"ad_platform\":\"" + platform + "\",\"ad_unit_id\":\"x\"},\"fa_unit_id\":\"fa\"}"));
        }
    }
}
