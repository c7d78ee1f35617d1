// Stand-in for an ad SDK connectivity monitor (not served): called members only.
package connectivity;

public class ConnectivityMonitor {
    public android.content.Context context;
    public android.net.ConnectivityManager connectivityManager;
    public static class ConnectivityReceiver extends android.content.BroadcastReceiver { public void onReceive(android.content.Context p0, android.content.Intent p1) {} }
    public static class NetworkListener extends android.net.ConnectivityManager.NetworkCallback {}
}
