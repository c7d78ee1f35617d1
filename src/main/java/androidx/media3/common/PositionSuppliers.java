/*
 * Builds position suppliers for a player: one always returns a fixed value, the other extrapolates
 * from a start position by elapsed real time.
 */
package androidx.media3.common;

import android.os.SystemClock;

public final class PositionSuppliers {

  public static SimpleBasePlayer.PositionSupplier scaledPositionSupplier(long startPositionMs, float playbackSpeed){
    // The clock is sampled once, at creation. For example, a start of 10000 ms at speed 1.5, read
    // 2000 ms later, gives 10000 + 3000 = 13000.
    long sampleTimeMs = SystemClock.elapsedRealtime();
    return () -> {
      long extraTimeMs = SystemClock.elapsedRealtime() - sampleTimeMs;
      return startPositionMs + (long) (extraTimeMs * playbackSpeed);
    };
  }
  public static SimpleBasePlayer.PositionSupplier fixedPositionSupplier(long positionMs) {
    return () -> positionMs;
  }
}
