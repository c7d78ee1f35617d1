/*
 * Robolectric tests for strategy-1 engines, which pick among several aggregator sources, and for
 * the FusionBidding platform, which runs a client-side auction among bidders. Each test gets a
 * fresh activity and AdsDart host. call returns the host's reply list; sent returns the raw event
 * objects sent to Dart; events returns their names. Because auction results arrive off the main
 * thread, awaitEvents polls for them. Time-based behavior, such as cache expiry and retry spacing,
 * is driven by idling the main looper for set durations.
 */
package ads.flutter;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.AdsDart;

/** The MAB strategy (1) over two Mock aggregators, and the FusionBidding platform's client auction. */
@RunWith(RobolectricTestRunner.class)
public class MabAndClientBiddingTest {

    private AdsDart host;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdsDart(activity);
    }

    private List<?> call(String method, Object... args) {
        return host.call(method, args);
    }

    /**
     * Raw event objects, for tests that read an event's data rather than its name.
     */
    private List<Object> sent() {
        return host.sent();
    }

    private List<String> events() {
        return host.events();
    }

    /** Idles the main looper until the count of events reaches n (the auction runs off the main thread). */
    private List<String> awaitEvents(int n) throws InterruptedException {
        // Sleeps the test thread in 10 ms steps, up to 200 times (about 2 s). It returns whatever
        // has arrived by then and leaves the check to the caller.
        for (int i = 0; i < 200 && events().size() < n; i++) Thread.sleep(10);
        return events();
    }

    /** Two aggregators on the Mock platform; the second in the list has the better priority. */
    private static String mab(double cacheExpireSecond) {
        // A template with aggregator id, priority and ad unit slots. cacheExpireSecond is
        // concatenated as a double, so mab(30) writes "cache_expire_second":30.0.
        String agg = "{\"aggregator_id\":\"%s\",\"ad_platform\":\"mock\",\"raise_rate\":1.0,\"cache_expire_second\":"
                + cacheExpireSecond + ",\"priority\":%d,\"ad_unit_ids\":[{\"ad_unit_id\":\"%s\"}]}";
        // a1 gets priority 2 and unit u1; a2 gets priority 1 and unit u2. The tests expect u2 to
        // be shown.
        return "{\"strategy\":1,\"config\":{\"aggregator_configs\":[" + String.format(agg, "a1", 2, "u1") + ","
                + String.format(agg, "a2", 1, "u2") + "]},\"fa_unit_id\":\"fa\"}";
    }

    /**
     * The latest dialog's message, which begins with the shown ad unit id.
     */
    private static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void mabEnginesShowTheBestLoadedAggregatorAndDropExpiredOnes() {
        call("initialize", "{\"ad_platforms\":[\"Mock\"]}");
        Object inter = call("createInterstitialAd", mab(0)).get(0);
        call("initializeInterstitialAd", inter);
        assertEquals(singletonList(true), call("loadInterstitialAd", inter));
        assertEquals(singletonList(true), call("showInterstitialAd", inter, "level_end"));
        // u2 belongs to a2, the priority-1 source.
        assertTrue(latestDialogMessage().startsWith("adUnitId: u2"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the show the pool refills and the engine is loaded again from the cached source.
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdHidden", "AdLoaded"), events());

        int before = events().size();
        // A 30-second cache life, so the expiry step later can step past it.
        Object rewarded = call("createRewardedAd", mab(30)).get(0);
        call("initializeRewardedAd", rewarded);
        assertEquals(singletonList(true), call("loadRewardedAd", rewarded));
        call("showRewardedAd", rewarded, "shop");
        assertTrue(latestDialogMessage().startsWith("adUnitId: u2"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "UserRewarded", "AdHidden"), events().subList(before, before + 4));

        // Cached ads expire after 30 s: a show then finds no winner, fails, and the pool loads again.
        before = events().size();
        // Advances the main looper 31 s, past the 30 s cache life.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        call("showRewardedAd", rewarded, "shop");
        // The failed show sends AdDisplayFailed, and the reload that follows sends AdLoaded.
        assertEquals(Arrays.asList("AdDisplayFailed", "AdLoaded"), events().subList(before, events().size()));
    }

    @Test
    public void fusionBiddingAuctionLoadsAndShowsTheWinner() throws InterruptedException {
        // The client bidder profile for "facebook" supplies the app id that bidders with that id
        // use.
        call("initialize", "{\"ad_platforms\":[\"FusionBidding\"],"
                + "\"client_bidder_profiles\":[{\"id\":\"facebook\",\"config\":{\"appId\":\"app\"}}]}");
        // Two bidders with the same id, differing only in placement (P1 and P2).
        String bidders = "\"provider_config_key\":\"fusion_bidding\",\"provider_config\":{\"bidders\":["
                + "{\"id\":\"facebook\",\"config\":{\"placement_id\":\"P1\"}},"
                + "{\"id\":\"facebook\",\"config\":{\"placement_id\":\"P2\"}}]}";
        Object inter = call("createInterstitialAd",
                "{\"strategy\":0,\"config\":{\"ad_platform\":\"FusionBidding\",\"ad_unit_id\":\"fb\"," + bidders + "},\"fa_unit_id\":\"fa\"}").get(0);
        call("initializeInterstitialAd", inter);
        assertEquals(singletonList(true), call("loadInterstitialAd", inter));
        // The load answers true at once, but AdLoaded arrives only after the off-thread auction
        // finishes.
        assertEquals(singletonList("AdLoaded"), awaitEvents(1));
        assertEquals(singletonList(true), call("showInterstitialAd", inter, "level_end"));
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdHidden"), events().subList(0, 3));
        // Both bids are equal, so the first bidder of the spec wins and its placement is shown.
        assertEquals("P1", ((FusionAdsPlatformAdDisplayed) sent().get(1)).getAd().getData().get("creative_id"));

        Object rewarded = call("createRewardedAd",
                "{\"strategy\":0,\"config\":{\"ad_platform\":\"FusionBidding\",\"ad_unit_id\":\"fbr\"," + bidders + "},\"fa_unit_id\":\"fa\"}").get(0);
        call("initializeRewardedAd", rewarded);
        // The count is taken before the load so the wait is for exactly one new event.
        int before = events().size();
        call("loadRewardedAd", rewarded);
        awaitEvents(before + 1);
        assertEquals(singletonList(true), call("showRewardedAd", rewarded, "shop"));
        assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "UserRewarded", "AdHidden"), events().subList(before, before + 4));
    }

    @Test
    public void mabEnginesBackOffTheirRetriesWhileNoSourceCanLoad() throws InterruptedException {
        call("initialize", "{\"ad_platforms\":[\"FusionBidding\"]}");
        // One FusionBidding source without provider_config: its auction has no bidders, so every load fails (no_winner).
        String config = "{\"strategy\":1,\"config\":{\"aggregator_configs\":[{\"aggregator_id\":\"a1\",\"ad_platform\":"
                + "\"FusionBidding\",\"priority\":1,\"ad_unit_ids\":[{\"ad_unit_id\":\"fb\"}]}]},\"fa_unit_id\":\"fa\"}";
        List<String> formats = Arrays.asList("Interstitial", "Rewarded");
        for (String format : formats) {
            // Both engines use the same no-bidder source, so each fails on its own schedule.
            Object ad = call("create" + format + "Ad", config).get(0);
            call("initialize" + format + "Ad", ad);
            call("load" + format + "Ad", ad);
        }
        // Waits for each engine's first failure.
        awaitEvents(2);
        // Each engine retries after 1, 2, 4, 8 s, so 16 s bring it 4 more failures, not 16.
        for (int s = 0; s < 16; s++) {
            int n = events().size();
            // Sixteen steps of one simulated second each. After every step, up to 200 ms of real
            // time is allowed for off-thread failures to arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int i = 0; i < 20 && events().size() < n + 2; i++) Thread.sleep(10);
        }
        for (String format : formats) {
            // Counts load failures per engine by the ad_type in their data.
            long failed = sent().stream().filter(e -> e instanceof FusionAdsPlatformAdLoadFailed && format.equals(
                    ((FusionAdsPlatformAdLoadFailed) e).getLoadFailedInfo().getData().get("ad_type"))).count();
            // The 3 to 6 range tolerates timing slack around the expected 4, and still rejects a
            // retry every second, which would give about 16.
            assertTrue(format + " failed " + failed + " times in 16 s", failed >= 3 && failed <= 6);
        }
    }
}
