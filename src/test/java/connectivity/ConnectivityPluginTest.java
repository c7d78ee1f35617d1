/*
 * Checks ConnectivityPlugin registered on a FlutterEngine. The labels that check answers over the
 * method channel must equal the first event sent on the status channel after a listen call. That
 * event is decoded as a success envelope with StandardMethodCodec, the codec event channels use.
 */
package connectivity;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.List;
import testing.Dart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityPluginTest {
    @Test
    public void checkAndTheStatusStreamAnswerThroughTheEngine() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new ConnectivityPlugin());
        DartExecutor dart = engine.getDartExecutor();
        Object labels = Dart.invoke(dart, "dev.fluttercommunity.plus/connectivity", "check", null);

        Dart.invoke(dart, "dev.fluttercommunity.plus/connectivity_status", "listen", null);
        List<DartExecutor.OutgoingMessage> events = dart.getSentMessages("dev.fluttercommunity.plus/connectivity_status");
        assertEquals(labels, StandardMethodCodec.INSTANCE.decodeEnvelope(events.get(0).getMessage()));
    }
}
