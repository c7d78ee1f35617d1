/*
 * Streams connectivity status to Dart: onListen registers a default-network callback and onCancel
 * unregisters it. Every available or lost network posts a DispatchRunnable to the main looper, the
 * thread Flutter event sinks are used on, so the runnable reads the current state there.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

/** The connectivity status stream: the current labels on each network change, on the main thread. */
public final class ConnectivityStreamHandler implements EventChannel.StreamHandler {
    public final ConnectivityHelper helper;
    public EventChannel.EventSink eventSink;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityStreamHandler(ConnectivityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(new DispatchRunnable(ConnectivityStreamHandler.this, 0));
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(new DispatchRunnable(ConnectivityStreamHandler.this, 0));
            }
        };
        helper.connectivityManager.registerDefaultNetworkCallback(networkCallback);
        // One post right after registering sends the current status at once, before any network
        // change happens.
        mainHandler.post(new DispatchRunnable(this, 0));
    }

    @Override
    public void onCancel(Object arguments) {
        // The null check makes a second cancel, or a cancel before any listen, do nothing.
        if (networkCallback != null) {
            helper.connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        eventSink = null;
    }
}
