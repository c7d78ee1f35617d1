/*
 * Pass-throughs for exported receiver registration, closest-sync seeking, writing bytes to a path,
 * and a bounded wait on a process. The wait rethrows InterruptedException through a generic
 * helper, so the wait method declares no checked exception.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.util.concurrent.TimeUnit;

public final class t_2 {
    public static void j() {
    }

    public static void k(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Unlike the other wrappers, RECEIVER_EXPORTED lets other apps send broadcasts to this
        // receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void l(MediaPlayer mediaPlayer, long position) {
        // SEEK_CLOSEST_SYNC moves to the sync frame nearest the position, which may lie before or
        // after it.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void n(java.nio.file.Path path, byte[] bytes, OpenOption[] openOptions) throws IOException {
        // With no options, the file is created, or truncated if it exists.
        Files.write(path, bytes, openOptions);
    }

    public static boolean p(Process process, TimeUnit timeUnit) {
        try {
            // The timeout is 60000 in the given unit, so MILLISECONDS gives one minute and SECONDS
            // about 16.7 hours. Returns false if the process is still running at that point.
            return process.waitFor(60000L, timeUnit);
        } catch (InterruptedException e) {
            // The InterruptedException leaves unwrapped, so callers receive the checked type even
            // though p declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException and the
        // original exception is thrown.
        throw (T) thrown;
    }
}
