// Stand-in for an ad SDK video surface view (not served): called members only.
package video;

public class VideoSurfaceView {
    public android.graphics.SurfaceTexture surfaceTexture;
    public android.view.Surface surface;
    public final java.util.List<SurfaceListener> listeners = new java.util.ArrayList<>();
    public interface SurfaceListener { void onVideoSurfaceCreated(android.view.Surface surface); }
}
