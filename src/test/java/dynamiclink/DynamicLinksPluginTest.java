/*
 * Tests DynamicLinksPlugin on the guru_dynamiclink channel of an engine that runs no Dart. One
 * test builds a short link from a long one, resolves it back to both, and expects an unknown link
 * to fail with GET_DYNAMIC_LINK_FAILED. The other attaches an activity whose launch intent carries
 * source, uri and ct extras, then delivers a new VIEW intent. It decodes the two calls the plugin
 * sends to Dart, in that order.
 */
package dynamiclink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.List;
import java.util.Map;
import testing.Dart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinksPluginTest {
    private static final String CHANNEL = "guru_dynamiclink";
    private final FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    private final DartExecutor dart = engine.getDartExecutor();

    @Test
    public void aShortLinkIsBuiltAndResolvedBack() {
        engine.getPlugins().add(new DynamicLinksPlugin());
        String shortLink = (String) Dart.invoke(dart, CHANNEL, "buildShortLink", Map.of("link", "app://level/3"));
        // Resolving the short link answers a map holding both the original link and the short
        // link, so the whole round trip is checked by one map equality.
        assertEquals(Map.of("link", "app://level/3", "short_link", shortLink),
                Dart.invoke(dart, CHANNEL, "getDynamicLink", Map.of("dynamicLink", shortLink)));
        try {
            Dart.invoke(dart, CHANNEL, "getDynamicLink", Map.of("dynamicLink", "app://elsewhere"));
            fail();
        } catch (FlutterException e) {
            assertEquals("GET_DYNAMIC_LINK_FAILED", e.code);
        }
    }

    @Test
    public void launchAndNewIntentsReachDart() {
        engine.getPlugins().add(new DynamicLinksPlugin());
        // The launch intent carries the link in uri and the click time in ct as a long;
        // onLinkSuccess reports them as link and click_timestamp.
        Intent launch = new Intent(Intent.ACTION_VIEW).putExtra("source", "shortlink")
                .putExtra("uri", "app://level/3").putExtra("ct", 1700000000000L);
        Activity activity = Robolectric.buildActivity(Activity.class, launch).create().get();
        engine.getActivityControlSurface().attachToActivity(activity);
        engine.getActivityControlSurface().onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://shop")));

        List<DartExecutor.OutgoingMessage> sent = dart.getSentMessages(CHANNEL);
        MethodCall link = StandardMethodCodec.INSTANCE.decodeMethodCall(sent.get(0).getMessage());
        assertEquals("onLinkSuccess", link.method);
        assertEquals(Map.of("link", "app://level/3", "click_timestamp", 1700000000000L), link.arguments);
        MethodCall deepLink = StandardMethodCodec.INSTANCE.decodeMethodCall(sent.get(1).getMessage());
        assertEquals("onDeepLinkSuccess", deepLink.method);
        assertEquals(Map.of("link", "app://shop"), deepLink.arguments);
    }
}
