/*
 * Two static helpers: one returns the ICU time zone for UTC, and the other completes a future
 * exceptionally with a given throwable.
 */
package android.support.v4.media;

import android.icu.util.TimeZone;

import java.util.concurrent.CompletableFuture;

public final class b_2 {
    public static TimeZone b() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void e(CompletableFuture<?> completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }
}
