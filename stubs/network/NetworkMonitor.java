// Stand-in for renamed library internals (not served): called members only.
package network;

public class NetworkMonitor {
    public kotlin.Lazy<Object> connectivityManager;
    public io.reactivex.subjects.Subject<Object> networkEvents;
    public static Object toNetworkTypes(android.net.NetworkCapabilities p0) { return null; }
}
