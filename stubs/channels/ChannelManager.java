// Stand-in for renamed library internals (not served): called members only.
package channels;

public class ChannelManager {
    public android.os.Handler handler;
    public android.content.Context context;
    public kotlin.Lazy<Object> notificationManager;
}
