/*
 * Tests ConnectivityMethodHandler, wired by hand to a MethodChannel on a bare DartExecutor, and
 * the static label mapping in ConnectivityHelper. The first test gives the active network the
 * internet capability plus wifi and VPN transports through Robolectric shadows, and expects check
 * to answer both labels in order while any other method is not implemented. The second expects the
 * single label none both for a network that lacks the internet capability and for null
 * capabilities.
 */
package connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import testing.Dart;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMethodHandlerTest {
    private static final String CHANNEL = "dev.fluttercommunity.plus/connectivity";

    @Test
    public void checkAnswersTheActiveNetworksTransports() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The capabilities are attached to the network the manager reports as active, which is the
        // one check is expected to read.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        DartExecutor dart = new DartExecutor();
        new MethodChannel(dart, CHANNEL).setMethodCallHandler(
                new ConnectivityMethodHandler(new ConnectivityHelper(manager)));

        // The list must be wifi then vpn, the same order in which the transports were added; list
        // equality depends on that order.
        assertEquals(Arrays.asList("wifi", "vpn"), Dart.invoke(dart, CHANNEL, "check", null));
        assertSame(Dart.NOT_IMPLEMENTED, Dart.invoke(dart, CHANNEL, "other", null));
    }

    @Test
    public void aNetworkWithoutInternetIsNone() {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // A wifi transport alone is not enough: without NET_CAPABILITY_INTERNET the answer is
        // none, the same as for null capabilities.
        assertEquals(Arrays.asList("none"), ConnectivityHelper.getConnectionTypes(capabilities));
        assertEquals(Arrays.asList("none"), ConnectivityHelper.getConnectionTypes(null));
    }
}
