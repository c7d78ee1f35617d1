package admob;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import ads.flutter.AdPosition;
import ads.flutter.BannerShowRequest;
import ads.flutter.FusionAdsPlatformAdDisplayed;
import ads.flutter.MRecShowRequest;
import ads.levelplay.IronSourceAdsSdk;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AdsDart;

/** The AdMob and IronSource adapters on their stand-ins, driven through FusionAdsHostApi. */
@RunWith(RobolectricTestRunner.class)
public class AdMobAndIronSourcePlatformTest {

    private AdsDart host;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdMobAdsSdk.Companion.setInstance(null);
        IronSourceAdsSdk.Companion.setInstance(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdsDart(activity);
    }

    private List<?> call(String method, Object... args) {
        return host.call(method, args);
    }

    private List<String> events() {
        return host.events();
    }

    private Object create(String format, String platform, String adUnitId) throws InterruptedException {
        Object id = call("create" + format + "Ad", "{\"strategy\":0,\"config\":{\"ad_platform\":\"" + platform
                + "\",\"ad_unit_id\":\"" + adUnitId + "\"},\"fa_unit_id\":\"fa\"}").get(0);
        call("initialize" + format + "Ad", id);
        assertEquals(singletonList(true), call("load" + format + "Ad", id));
        return id;
    }

    /** Banner, MRec, interstitial and rewarded load and show; returns the events each sent. */
    private List<List<String>> runFormats(String platform) throws InterruptedException {
        List<List<String>> sent = new ArrayList<>();
        int before = 0;
        Object banner = create("Banner", platform, "b");
        assertEquals(singletonList(true), call("showBannerAd", banner, new BannerShowRequest("home", AdPosition.TOP, 0.0, null)));
        assertEquals(singletonList(true), call("hideBannerAd", banner));
        sent.add(events().subList(before, before = events().size()));
        Object mrec = create("MRec", platform, "m");
        assertEquals(singletonList(true), call("showMRecAd", mrec, new MRecShowRequest("home", 0.0, 10.0)));
        sent.add(events().subList(before, before = events().size()));
        Object interstitial = create("Interstitial", platform, "i");
        assertEquals(singletonList(true), call("showInterstitialAd", interstitial, "level_end"));
        sent.add(events().subList(before, before = events().size()));
        Object rewarded = create("Rewarded", platform, "r");
        assertEquals(singletonList(true), call("showRewardedAd", rewarded, "shop"));
        sent.add(events().subList(before, before = events().size()));
        return sent;
    }

    /** The ad SDKs' banner views (AdView, LevelPlayBannerAdView) under view. */
    private static int adViews(View view) {
        int count = view.getClass().getSimpleName().endsWith("AdView") ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += adViews(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void adMobFormatsLoadAndShowWithTheirEvents() throws InterruptedException {
        assertEquals(singletonList(null), call("initialize", "{\"ad_platforms\":[\"AdMob\"]}"));
        // AdMob reports an impression, not a display, which the engines do not pass on; the interstitial's
        // paid event is its revenue.
        assertEquals(Arrays.asList(singletonList("AdLoaded"), singletonList("AdLoaded"),
                Arrays.asList("AdLoaded", "AdRevenuePaid", "AdHidden", "AdLoaded"),
                Arrays.asList("AdLoaded", "UserRewarded", "AdHidden", "AdLoaded")), runFormats("AdMob"));
        // Destroy takes the banner's view off the screen.
        Object banner = create("Banner", "AdMob", "b2");
        call("showBannerAd", banner, new BannerShowRequest("home", AdPosition.BOTTOM, 0.0, null));
        int views = adViews(activity.getWindow().getDecorView());
        assertEquals(singletonList(true), call("destroyBannerAd", banner));
        assertEquals(views - 1, adViews(activity.getWindow().getDecorView()));
    }

    @Test
    public void adMobBannerShowsOnTheRecreatedActivity() throws Exception {
        String admob = "{\"ad_platforms\":[\"AdMob\"]}";
        call("initialize", admob);
        call("showBannerAd", create("Banner", "AdMob", "b"), new BannerShowRequest("home", AdPosition.TOP, 0.0, null));
        assertEquals(1, adViews(activity.getWindow().getDecorView()));
        // The activity is recreated: the old engine leaves it (destroying its banner engines) and a new one joins
        // the new activity, with fresh SDK objects; only AdMob's ad cache lasts.
        host.engine.destroy();
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdsDart(recreated);
        AdMobAdsSdk.Companion.setInstance(null);
        call("initialize", admob);
        Object banner = create("Banner", "AdMob", "b");
        assertEquals(singletonList(true), call("showBannerAd", banner, new BannerShowRequest("home", AdPosition.TOP, 0.0, null)));
        assertEquals(1, adViews(recreated.getWindow().getDecorView()));
    }

    @Test
    public void ironSourceFormatsLoadAndShowWithTheirEvents() throws InterruptedException {
        assertEquals(singletonList(null), call("initialize", "{\"ad_platforms\":[\"IronSource\"],\"iron_source_app_key\":\"k\"}"));
        // Every format gets its revenue from the impression listener, routed by ad unit id.
        assertEquals(Arrays.asList(Arrays.asList("AdLoaded", "AdDisplayed", "AdRevenuePaid"),
                Arrays.asList("AdLoaded", "AdDisplayed", "AdRevenuePaid"),
                Arrays.asList("AdLoaded", "AdDisplayed", "AdRevenuePaid", "AdHidden", "AdLoaded"),
                Arrays.asList("AdLoaded", "AdDisplayed", "AdRevenuePaid", "UserRewarded", "AdHidden", "AdLoaded")),
                runFormats("IronSource"));
        // The rewarded ad's display names its ad unit and the placement it was shown for.
        Map<String, Object> shown = null;
        for (Object event : host.sent()) {
            if (event instanceof FusionAdsPlatformAdDisplayed) shown = ((FusionAdsPlatformAdDisplayed) event).getAd().getData();
        }
        assertEquals("r", shown.get("ad_unit_id"));
        assertEquals("shop", shown.get("placement"));
    }

    @Test
    public void ironSourceWithoutAnAppKeyIsNotInitialized() throws InterruptedException {
        // A failed platform still completes initialize, but no engine is built on it.
        assertEquals(singletonList(null), call("initialize", "{\"ad_platforms\":[\"IronSource\"]}"));
        assertEquals("OBTAIN_FAILED", call("createInterstitialAd", "{\"strategy\":0,\"config\":{\"ad_platform\":"
                + "\"IronSource\",\"ad_unit_id\":\"i\"},\"fa_unit_id\":\"fa\"}").get(0));
    }
}
