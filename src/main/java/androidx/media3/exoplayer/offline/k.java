/*
 * Provides static do-nothing bodies shaped like the DownloadManager.Listener callbacks. Each one
 * ignores its arguments, null included, and returns without side effects, so calling it has no
 * effect on the listener or the manager.
 */
package androidx.media3.exoplayer.offline;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.scheduler.Requirements;

// No-op handlers for DownloadManager.Listener events.
public final class k {

    /**
     * The exception is nullable, so this variant also takes calls that carry no error.
     */
    public static void a(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, @Nullable Exception exc) {
    }

    public static void b(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void c(DownloadManager.Listener listener, DownloadManager downloadManager, boolean flag) {
    }

    public static void d(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void e(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void f(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int i) {
    }

    public static void g(DownloadManager.Listener listener, DownloadManager downloadManager, boolean flag) {
    }
}
