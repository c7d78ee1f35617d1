/*
 * Tests AnalyticsPlugin end to end against a LocalCollector HTTP server that the whole class
 * shares. attach puts the device on wifi, builds a fresh DartExecutor and attaches a new plugin to
 * it, and call turns alternating keys and values into a map for the channel. One test initializes
 * against the server, sets every id, a user property and a screen, logs an event, waits for its
 * upload, then checks the statistics, the audit snapshot and the callback sent to Dart. Others run
 * the upload and session workers directly on stored events, check ids, upload switches and
 * consents, enforce the naming rules, and test DNS lookups.
 */
package guru.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.server.LocalCollector;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.preferences.EventPrefs;
import guru.core.analytics.data.db.GuruAnalyticsDatabase;
import guru.core.analytics.data.model.EventItem;
import guru.core.analytics.impl.ActiveWorker;
import guru.core.analytics.impl.AnalyticsWorker;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import jg.DnsResolver;
import jg.StaticDns;
import java.util.UUID;
import kotlinx.coroutines.Dispatchers;
import android.app.Application;
import android.os.Looper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import guru.analytics.core.AnalyticsInfo;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Dart;
import testing.Device;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPluginTest {
    private static final String CHANNEL = "flutter.guru.guru_analytics_flutter";
    /** One server for the whole class: the SDK keeps its first sender, as in a process. */
    private static LocalCollector server;

    /**
     * Starts the server lazily on port 0, so the system picks a free port, and keeps it for every
     * later test; synchronized so that two callers cannot start two servers.
     */
    private static synchronized LocalCollector server() throws java.io.IOException {
        if (server == null) server = LocalCollector.start(0);
        return server;
    }

    /**
     * Each call gives a fresh executor with a fresh plugin attached, with the device put on wifi
     * first.
     */
    private static DartExecutor attach() {
        Application app = RuntimeEnvironment.getApplication();
        Device.onWifi(app);
        DartExecutor dart = new DartExecutor();
        new AnalyticsPlugin().onAttachedToEngine(new FlutterPluginBinding(app, null, dart));
        return dart;
    }

    /**
     * keyValues alternates String keys and values of any type, so call(dart, "setScreen",
     * "screen", "game") sends {screen=game}; with no pairs the map is empty, never null.
     */
    private static Object call(DartExecutor dart, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        return Dart.invoke(dart, CHANNEL, method, args);
    }

    /**
     * Answers the error code of a failing call; fail throws, so the final return null is never
     * reached.
     */
    private static String errorCode(DartExecutor dart, String method, Object... keyValues) {
        try {
            call(dart, method, keyValues);
        } catch (FlutterException e) {
            return e.code;
        }
        fail(method + " answered no error");
        return null;
    }

    @Test
    public void loggedEventsWithPropertyIdsAndScreenReachTheServer() throws Exception {
        LocalCollector server = server();
        {
            DartExecutor dart = attach();
            // The server's baseUrl is where the event must land, and the one-second upload period
            // lets that upload happen within the 30-second wait below.
            assertEquals(true, call(dart, "initialize", "baseUrl", server.baseUrl(), "uploadPeriodInSeconds", 1,
                    "xAppId", "app-1", "uploadIpAddress", java.util.Arrays.asList("127.0.0.1"), "dnsMode", 2));
            // Each row holds the method, the argument key and the value; every setter must answer
            // true, and each value must come back in the uploaded event's userInfo.
            for (String[] id : new String[][] {{"setUid", "userId", "u-1"}, {"setDeviceId", "deviceId", "d-1"},
                    {"setAdId", "adId", "ad-1"}, {"setAdjustId", "adjustId", "adj-1"},
                    {"setAppsflyerId", "appsflyerId", "af-1"}, {"setFirebaseId", "firebaseId", "fb-1"}}) {
                assertEquals(true, call(dart, id[0], id[1], id[2]));
            }
            call(dart, "setUserProperty", "name", "level", "value", "7");
            call(dart, "setScreen", "screen", "game");
            // The parameters mix an int, a string, a double and a boolean, so the uploaded form of
            // each type can be checked.
            Map<String, Object> params = new HashMap<>();
            params.put("stage", 3);
            params.put("mode", "hard");
            params.put("score", 1.5);
            params.put("flag", true);
            assertEquals(true, call(dart, "logEvent", "eventName", "level_start", "parameters", params, "priority", 0));

            // Waits up to 30000 ms for the collector to receive an event named level_start; null
            // means it never arrived.
            JsonObject event = server.awaitEvent("level_start", 30000);
            assertNotNull("level_start not uploaded", event);
            JsonObject p = event.getAsJsonObject("params");
            // Each uploaded parameter is an object keyed by its type, i for an int, s for a string
            // and d for a double; the boolean flag is not uploaded at all, and the screen set
            // earlier appears as screen_name.
            assertEquals(3, p.getAsJsonObject("stage").get("i").getAsInt());
            assertEquals("hard", p.getAsJsonObject("mode").get("s").getAsString());
            assertEquals(1.5, p.getAsJsonObject("score").get("d").getAsDouble(), 0);
            assertFalse(p.has("flag"));
            assertEquals("game", p.getAsJsonObject("screen_name").get("s").getAsString());
            assertEquals("7", event.getAsJsonObject("properties").get("level").getAsString());
            JsonObject ids = event.getAsJsonObject("userInfo");
            assertEquals("u-1", ids.get("uid").getAsString());
            assertEquals("d-1", ids.get("deviceId").getAsString());
            assertEquals("ad-1", ids.get("adId").getAsString());
            assertEquals("adj-1", ids.get("adjustId").getAsString());
            assertEquals("af-1", ids.get("appsflyerId").getAsString());
            assertEquals("fb-1", ids.get("firebaseId").getAsString());
            // The first upload's deviceInfo carries the app's package name as appId.
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                    server.uploads().get(0).getAsJsonObject("deviceInfo").get("appId").getAsString());

            Map<?, ?> statistic = null;
            // Polls getStatistic up to 50 times, 100 ms apart, so about five seconds, until at
            // least one event counts as uploaded; the asserts then check the last answer.
            for (int i = 0; i < 50; i++) {
                statistic = (Map<?, ?>) call(dart, "getStatistic");
                if (((Number) statistic.get("uploaded")).intValue() >= 1) break;
                Thread.sleep(100);
            }
            assertTrue(((Number) statistic.get("logged")).intValue() >= 1);
            assertTrue(((Number) statistic.get("uploaded")).intValue() >= 1);
            // The audit snapshot is a JSON string, checked only for the initialized flag being
            // true.
            assertTrue(((String) call(dart, "getAuditSnapshot")).contains("\"initialized\":true"));

            // The SDK's callbacks reach Dart as onAnalyticsCallback.
            shadowOf(Looper.getMainLooper()).idle();
            MethodCall callback = StandardMethodCodec.INSTANCE.decodeMethodCall(
                    dart.getSentMessages(CHANNEL).get(0).getMessage());
            assertEquals("onAnalyticsCallback", callback.method);
            assertNotNull(callback.argument("code"));
        }
    }

    @Test
    public void workersUploadStoredEventsAndSessionActive() throws Exception {
        // Runs the workers without WorkManager: the event preferences point uploads at the shared
        // server with serial upload, and the database is initialized before events are inserted.
        Application app = RuntimeEnvironment.getApplication();
        EventPrefs prefs = EventPrefs.Companion.getInstance(app);
        prefs.setUploadEventBaseUrl(server().baseUrl());
        prefs.setSerialUpload(true);
        GuruAnalyticsDatabase.Companion.initialize(app);
        GuruAnalyticsDatabase.Companion.getInstance().eventDao().insert(
                AnalyticsInfo.INSTANCE.buildEvent(new EventItem("stored_event", null, null, 2, null), 0, 0));
        // Kept past 7 days: the worker's validation deletes it and counts it.
        GuruAnalyticsDatabase.Companion.getInstance().eventDao().insert(
                AnalyticsInfo.INSTANCE.buildEvent(new EventItem("expired_event", null, null, null, null), 0, 8 * 86400000L));
        // The parameters have a random id, no input data and Runnable::run as the executor, so
        // work handed to that executor runs on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);

        // blockingGet waits for the work's single result, which must be success before the server
        // is searched for the stored event.
        assertEquals(ListenableWorker.Result.success(), new AnalyticsWorker(app, params).createWork().blockingGet());
        JsonObject stored = server().awaitEvent("stored_event", 20000);
        assertEquals(2, stored.getAsJsonObject("params").getAsJsonObject("value").get("i").getAsInt());
        // Exactly one event, the expired one, is counted as deleted.
        assertEquals(Integer.valueOf(1), prefs.getEventCountDeleted());

        assertEquals(ListenableWorker.Result.success(), new ActiveWorker(app, params).createWork().blockingGet());
        // Any uploaded session_active event whose method parameter is the string worker passes the
        // check; other session_active events do not count.
        boolean fromWorker = false;
        for (JsonObject e : server().events()) {
            fromWorker |= e.get("event").getAsString().equals("session_active")
                    && e.getAsJsonObject("params").getAsJsonObject("method").get("s").getAsString().equals("worker");
        }
        assertTrue(fromWorker);
    }

    @Test
    public void idsUploadControlsAndConsentsAnswer() {
        DartExecutor dart = attach();
        // getUniqueUid must be non-empty and must answer the same value when called twice in a
        // row.
        String unique = (String) call(dart, "getUniqueUid");
        assertFalse(unique.isEmpty());
        assertEquals(unique, call(dart, "getUniqueUid"));
        assertFalse(((String) call(dart, "getConstUid")).isEmpty());
        assertEquals(true, call(dart, "setEnableUpload", "enabledUpload", false));
        assertEquals(true, call(dart, "setEnableUpload", "enabledUpload", true));
        // The argument key for setUseSerialUpload is setUseSerialUpload itself.
        assertEquals(true, call(dart, "setUseSerialUpload", "setUseSerialUpload", false));
        assertEquals(true, call(dart, "setConsents", "ad_storage", true, "analytics_storage", false));
        // Only ad_storage and analytics_storage are passed, yet AD_USER_DATA is still expected to
        // read DENIED.
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent =
                FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getConsent();
        assertEquals(FirebaseAnalytics.ConsentStatus.GRANTED, consent.get(FirebaseAnalytics.ConsentType.AD_STORAGE));
        assertEquals(FirebaseAnalytics.ConsentStatus.DENIED, consent.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE));
        assertEquals(FirebaseAnalytics.ConsentStatus.DENIED, consent.get(FirebaseAnalytics.ConsentType.AD_USER_DATA));
        // zipLogs must answer a String; its content is not checked.
        assertTrue(call(dart, "zipLogs") instanceof String);
    }

    @Test
    public void getAppInstanceIdAnswersFirebasesId() {
        assertFalse(((String) Dart.invoke(attach(), CHANNEL, "getAppInstanceId", null)).isEmpty());
    }

    @Test
    public void namesAndPropertiesFollowTheRules() {
        DartExecutor dart = attach();
        // A logEvent without eventName fails with PROPERTY_ERROR, while a name that starts with a
        // digit, holds a hyphen, or is test fails with the code error.
        assertEquals("PROPERTY_ERROR", errorCode(dart, "logEvent", "parameters", new HashMap<>()));
        assertEquals("error", errorCode(dart, "logEvent", "eventName", "1st_level"));
        assertEquals("error", errorCode(dart, "logEvent", "eventName", "level-start"));
        assertEquals("error", errorCode(dart, "logEvent", "eventName", "test"));
        // A property with no value, or with a blank name, fails with PROPERTY_ERROR.
        assertEquals("PROPERTY_ERROR", errorCode(dart, "setUserProperty", "name", "level"));
        assertEquals("PROPERTY_ERROR", errorCode(dart, "setUserProperty", "name", " ", "value", "1"));

        // A valid property shows up in AnalyticsInfo's app params; setting it to a blank value
        // removes the key instead of storing the blank.
        call(dart, "setUserProperty", "name", "coins", "value", "12");
        assertEquals("12", AnalyticsInfo.INSTANCE.getAppParams().getValue().get("coins"));
        call(dart, "setUserProperty", "name", "coins", "value", " ");
        assertFalse(AnalyticsInfo.INSTANCE.getAppParams().getValue().containsKey("coins"));
    }

    @Test
    public void uploadHostsResolveLocallyWithoutALookup() throws Exception {
        // DnsResolver built with null answers localhost with the loopback address, and StaticDns
        // answers an IP literal with itself and any other name with its configured address.
        assertEquals(InetAddress.getLoopbackAddress(), new DnsResolver(null).lookup("localhost").get(0));
        StaticDns dns = new StaticDns(Arrays.asList("10.0.0.7"));
        assertEquals("127.0.0.1", dns.lookup("127.0.0.1").get(0).getHostAddress());
        assertEquals("10.0.0.7", dns.lookup("collect.example").get(0).getHostAddress());
    }
}
