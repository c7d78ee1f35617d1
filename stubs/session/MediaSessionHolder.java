// Stand-in for renamed library internals (not served): called members only.
package session;

public class MediaSessionHolder {
    public interface Owner {
    }
    public void handle(sessionstate.SessionState p0) {}
}
