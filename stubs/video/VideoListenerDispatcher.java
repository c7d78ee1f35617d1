// Stand-in for renamed third-party internals (not served): called members only.
package video;

public class VideoListenerDispatcher {
    public Listener listener;
    public static class Listener {
        public Player this$0;
    }
    public static class Player {
        public VideoSizeInfo h0;
        public Events l;
    }
    public static class Events {
        public void c(int a, Object b) {}
    }
}
