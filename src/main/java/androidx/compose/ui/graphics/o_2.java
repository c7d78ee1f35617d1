/*
 * Pass-throughs that set a notification delegate, a RenderNode's elevation and a surface's
 * visibility.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.SurfaceControl;

public final class o_2 {
    public static void f() {
    }

    public static void g(NotificationManager notificationManager) {
        // Names a fixed package as the delegate that may post notifications for this app.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void h(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void j(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        // The surface is shown only once the transaction is applied.
        transaction.setVisibility(surfaceControl, true);
    }
}
