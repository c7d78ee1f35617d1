/*
 * Answers the Flutter method call "check" with the current connection labels for the active
 * network; every other method name gets notImplemented.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class ConnectivityMethodHandler
        implements MethodChannel.MethodCallHandler {
    public final ConnectivityHelper helper;

    public ConnectivityMethodHandler(ConnectivityHelper connectivityHelper) {
        this.helper = connectivityHelper;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, @NonNull MethodChannel.Result result) {
        if ("check".equals(methodCall.method)) {
            ConnectivityHelper connectivityHelper = this.helper;
            ConnectivityManager connectivityManager = connectivityHelper.connectivityManager;
            // The state is read fresh on each call; if the capabilities come back null, the reply
            // is ["none"].
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // The reply is a list of label strings, for example ["wifi"] or ["vpn", "mobile"].
            result.success(ConnectivityHelper.getConnectionTypes(networkCapabilities));
        } else {
            result.notImplemented();
        }
    }
}
