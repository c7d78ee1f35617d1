// Stand-in for renamed library internals (not served): called members only.
package session;

public class MediaSessionHolder {
    public static class EventInfo {
    }
    public void onSizeChanged(media.MediaSize p0) {}
    public interface Owner {
    }
    public void handle(sessionstate.SessionState p0) {}
}
