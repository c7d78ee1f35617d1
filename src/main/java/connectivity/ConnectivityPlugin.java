/*
 * Wires the connectivity plugin's two Flutter channels when attached to an engine and clears them
 * when detached. Both channels share one ConnectivityHelper built on the system
 * ConnectivityManager; the method channel's handler answers calls, while the stream handler pushes
 * status changes. The stream handler is kept in a field so detaching can cancel it.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

/** Connectivity plugin: "check" on the method channel and the status stream on the event channel. */
public final class ConnectivityPlugin implements FlutterPlugin {
    private MethodChannel methodChannel;
    private EventChannel eventChannel;
    private ConnectivityStreamHandler streamHandler;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        ConnectivityHelper helper = new ConnectivityHelper((ConnectivityManager)
                binding.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity");
        methodChannel.setMethodCallHandler(new ConnectivityMethodHandler(helper));
        eventChannel = new EventChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity_status");
        streamHandler = new ConnectivityStreamHandler(helper);
        eventChannel.setStreamHandler(streamHandler);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        methodChannel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
        // Cancelling here unregisters the network callback even when the Dart side never cancelled
        // the stream; detach relies on attach having set all three fields.
        streamHandler.onCancel(null);
    }
}
