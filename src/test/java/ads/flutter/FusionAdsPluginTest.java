/*
 * Robolectric tests that drive FusionAdsHostApi through an AdsDart host attached to a fresh
 * activity, with the Mock platform enabled. Each call names a host method and returns the reply
 * list. As the assertions read it, a success is a one-element list holding its value, and an error
 * reply starts with its code. events lists, in order, the names of the platform events sent to
 * Dart. initialize must succeed before any create call. An engine id from create is then passed
 * through initialize, load and show, and the tests check the event sequence that results.
 */
package ads.flutter;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import garlerix.MockBannerView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.AdsDart;

/** FusionAdsHostApi through its pigeon channels, on the Mock ad platform. */
@RunWith(RobolectricTestRunner.class)
public class FusionAdsPluginTest {
    /**
     * The pigeon channel that carries analytics events to Dart; the first test counts the messages
     * sent on it.
     */
    private static final String ANALYTICS = "dev.flutter.pigeon.fusion_ads_flutter.FusionAdsAnalyticsEventApi.onEvent";
    /**
     * A profile that enables only the Mock platform.
     */
    private static final String MOCK = "{\"ad_platforms\":[\"Mock\"]}";

    private AdsDart host;
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The controller is kept so the configuration-change test can destroy the first activity
        // after the plugin has moved.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        host = new AdsDart(activity);
    }

    private List<?> call(String method, Object... args) {
        return host.call(method, args);
    }

    private List<String> events() {
        return host.events();
    }

    /**
     * A strategy-0 engine config bound to one platform and ad unit. For example, ("Mock", "b1")
     * gives {"strategy":0,"config":{"ad_platform":"Mock","ad_unit_id":"b1"},"fa_unit_id":"fa"}.
     */
    private static String engineConfig(String platform, String adUnitId) {
        return "{\"strategy\":0,\"config\":{\"ad_platform\":\"" + platform + "\",\"ad_unit_id\":\"" + adUnitId
                + "\"},\"fa_unit_id\":\"fa\"}";
    }

    @Test
    public void initializeWithAMockProfileAnswersAndSendsTheAuditEventOnce() {
        assertEquals(singletonList(null), call("initialize", MOCK));
        List<DartExecutor.OutgoingMessage> sent = host.dart.getSentMessages(ANALYTICS);
        assertEquals(1, sent.size());
        // Each analytics message decodes with the channel's codec into a list: the event name
        // first, then a parameter map.
        List<?> event = (List<?>) AdsDart.CODEC.decodeMessage(sent.get(0).getMessage());
        assertEquals("fa_audit", event.get(0));
        assertEquals("sdk_init", ((Map<?, ?>) event.get(1)).get("item_value"));
        // A second initialize answers success but is ignored: no new platform, no new event.
        assertEquals(singletonList(null), call("initialize", "{\"ad_platforms\":[\"MAX\"]}"));
        assertEquals(1, host.dart.getSentMessages(ANALYTICS).size());
        // MAX came only from the ignored second profile and was never set up, so an engine on it
        // cannot be obtained.
        assertEquals("OBTAIN_FAILED", call("createBannerAd", engineConfig("MAX", "b0")).get(0));
    }

    @Test
    public void badProfilesAndCallsBeforeInitializeAnswerTheirErrors() {
        assertEquals("INVALID_ADS_PROFILE", call("initialize", "{not json").get(0));
        // A profile that is only whitespace fails the same way as malformed JSON.
        assertEquals("INVALID_ADS_PROFILE", call("initialize", " ").get(0));
        // Engine creation needs a successful initialize. The next three calls answer success
        // without one.
        assertEquals("SDK_NOT_INITIALIZED", call("createRewardedAd", engineConfig("Mock", "r0")).get(0));
        assertEquals(singletonList(null), call("setUid2Token", "token"));
        assertEquals(singletonList(null), call("notifyListeners", 1L));
        assertEquals(singletonList(null), call("grantPrivacyConsent"));
        call("initialize", MOCK);
        // "[]" parses as JSON but is not an engine config object, so the strategy profile is
        // rejected.
        assertEquals("INVALID_STRATEGY_PROFILE", call("createInterstitialAd", "[]").get(0));
        // 12345 was never returned by a create call, so no engine matches it.
        assertEquals("OBTAIN_FAILED", call("loadBannerAd", 12345L).get(0));
        assertEquals(singletonList(null), call("trackEvent", "level_up", null));
        assertEquals(singletonList(null), call("openDebugger", "Mock"));
        assertEquals(singletonList(false), call("isTablet"));
    }

    @Test
    public void bannerAndMRecLoadAndShow() {
        call("initialize", MOCK);
        Object banner = call("createBannerAd", engineConfig("Mock", "b1")).get(0);
        call("initializeBannerAd", banner);
        assertEquals(singletonList(true), call("loadBannerAd", banner));
        // A loaded banner that has not been shown reports "hidden".
        assertEquals(singletonList("hidden"), call("getStateFromBannerAd", banner));
        assertEquals(singletonList(true), call("showBannerAd", banner, new BannerShowRequest("home", AdPosition.TOP, 0.0, null)));
        // notifyListeners reaches the loading-registered banner, which the mock re-lays out and shows again.
        assertEquals(singletonList(null), call("notifyListeners", 2L));
        // The banner view: its label is a click (the engine sends no event for it), its close mark hides it.
        MockBannerView view = findBanner(activity.getWindow().getDecorView());
        // Child 0 is the label, which counts as a click.
        view.getChildAt(0).performClick();
        // Child 1 is the close mark; clicking it makes the banner view GONE.
        view.getChildAt(1).performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(singletonList(true), call("hideBannerAd", banner));
        assertEquals(singletonList(true), call("destroyBannerAd", banner));
        // The first AdDisplayed comes from showBannerAd and the second from the re-show after
        // notifyListeners. The click, hide and destroy add no events.
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdDisplayed"), events());

        Object mrec = call("createMRecAd", engineConfig("Mock", "m1")).get(0);
        call("initializeMRecAd", mrec);
        assertEquals(singletonList(true), call("loadMRecAd", mrec));
        assertEquals(singletonList(true), call("showMRecAd", mrec, new MRecShowRequest("home", 0.0, 10.0)));
        assertEquals(singletonList("showing"), call("getStateFromMRecAd", mrec));
        // Events accumulate across engines. The MRec adds only AdLoaded here, though its state
        // then reads "showing".
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdDisplayed", "AdLoaded"), events());
    }

    @Test
    public void bannerShowsOnTheActivityReattachedAfterAConfigurationChange() {
        // A configuration change: the plugin is detached from the old activity and reattached to its successor.
        ActivityControlSurface surface = host.engine.getActivityControlSurface();
        // The plugin is moved to the new activity before the old one is destroyed, and everything
        // after runs against the recreated activity.
        surface.detachFromActivityForConfigChanges();
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        surface.attachToActivity(recreated);
        controller.pause().stop().destroy();
        call("initialize", MOCK);
        Object banner = call("createBannerAd", engineConfig("Mock", "b3")).get(0);
        call("initializeBannerAd", banner);
        assertEquals(singletonList(true), call("loadBannerAd", banner));
        assertEquals(singletonList(true), call("showBannerAd", banner, new BannerShowRequest("home", AdPosition.TOP, 0.0, null)));
        // The banner is placed in the recreated window and not in the destroyed one.
        assertNotNull(findBanner(recreated.getWindow().getDecorView()));
        assertNull(findBanner(activity.getWindow().getDecorView()));
    }

    /**
     * Searches depth-first and returns the first MockBannerView found under view, or null if there
     * is none.
     */
    private static MockBannerView findBanner(View view) {
        if (view instanceof MockBannerView) return (MockBannerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MockBannerView found = findBanner(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void fullscreenAdsShowTheirDialogAndRewardBeforeHidden() {
        call("initialize", MOCK);
        Object rewarded = call("createRewardedAd", engineConfig("Mock", "r1")).get(0);
        call("initializeRewardedAd", rewarded);
        assertEquals(singletonList(true), call("loadRewardedAd", rewarded));
        assertEquals(singletonList("loaded"), call("getStateFromRewardedAd", rewarded));
        assertEquals(singletonList(true), call("showRewardedAd", rewarded, "shop"));
        // The latest dialog is the rewarded ad's; its negative button closes the ad.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Only the first four events are checked, so anything sent after AdHidden does not affect
        // the assertion.
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "UserRewarded", "AdHidden"), events().subList(0, 4));

        // Marks where the interstitial's events begin in the accumulated list.
        int before = events().size();
        Object interstitial = call("createInterstitialAd", engineConfig("Mock", "i1")).get(0);
        call("initializeInterstitialAd", interstitial);
        assertEquals(singletonList(true), call("loadInterstitialAd", interstitial));
        assertEquals(singletonList(true), call("showInterstitialAd", interstitial, "level_end"));
        // The neutral button is the ad click (AdClicked); the negative button that follows closes
        // the ad (AdHidden).
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdClicked", "AdHidden"), events().subList(before, before + 4));
        // 999 was never created, so the show finds no engine.
        assertEquals("OBTAIN_FAILED", call("showInterstitialAd", 999L, null).get(0));
        // The Mock platform has no fullscreen native ad, so no engine is built for it.
        assertEquals("OBTAIN_FAILED", call("createFullscreenNativeAd", engineConfig("Mock", "n1")).get(0));
    }

    @Test
    public void forceLoadFailedMakesALoadSendAdLoadFailed() {
        // force_load_failed in the profile makes Mock loads fail.
        call("initialize", "{\"ad_platforms\":[\"Mock\"],\"force_load_failed\":true}");
        Object banner = call("createBannerAd", engineConfig("Mock", "b2")).get(0);
        call("initializeBannerAd", banner);
        call("loadBannerAd", banner);
        // The test only requires that a load failure was sent, not an exact sequence.
        assertTrue(events().contains("AdLoadFailed"));
    }
}
