// Stand-in for the soundpool Flutter plugin (not served): called members only.
package soundpool;

public class MainThreadHandler {
    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
