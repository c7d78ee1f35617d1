// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public static void b(SphericalGLSurfaceView a, android.graphics.SurfaceTexture b) {}
}
