// Stand-in for renamed library internals (not served): called members only.
package connectivity;

public class ConnectivityMonitor {
    public android.content.Context context;
    public static class ConnectivityReceiver extends android.content.BroadcastReceiver {
        public void onReceive(android.content.Context p0, android.content.Intent p1) {}
    }
    public android.net.ConnectivityManager connectivityManager;
    public static class NetworkListener extends android.net.ConnectivityManager.NetworkCallback {}
}
