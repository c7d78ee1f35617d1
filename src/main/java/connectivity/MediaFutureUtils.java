/*
 * Two unrelated static helpers: a new incomplete CompletableFuture, and zeroing both block counts
 * of a MediaCodec crypto pattern.
 */
package connectivity;

import android.media.MediaCodec;

import java.util.concurrent.CompletableFuture;

public final class MediaFutureUtils {

    public static CompletableFuture newFuture() {
        return new CompletableFuture<>();
    }

    public static void resetPattern(MediaCodec.CryptoInfo.Pattern pattern) {
        pattern.set(0, 0);
    }
}
