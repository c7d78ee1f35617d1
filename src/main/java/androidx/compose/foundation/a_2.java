/*
 * Static one-line forwarders to Android platform calls for media formats, codec performance
 * points, surface controls, notification delegation, render nodes and service binding; each method
 * stands alone and holds no state.
 */
package androidx.compose.foundation;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.SurfaceControl;

import java.util.concurrent.ExecutorService;

public final class a_2 {
    public static int b(MediaFormat mediaFormat, String str) {
        // Returns 0 when the format has no entry for the key instead of throwing.
        return mediaFormat.getInteger(str, 0);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint f() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static SurfaceControl.Builder g() {
        return new SurfaceControl.Builder();
    }

    public static void i(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void j(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static boolean l(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        // Binds with flag value 1 and delivers the connection callbacks on the given executor; the
        // boolean reports whether the bind request was accepted.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }
}
