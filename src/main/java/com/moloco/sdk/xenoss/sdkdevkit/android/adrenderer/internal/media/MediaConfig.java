/*
 * Immutable value holding media download settings: chunk size, whether streaming is on, and a
 * minimum playable duration in seconds on timeout. equals compares those three fields, while
 * hashCode and toString also include a fixed disk clean-up limit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class MediaConfig {
   public final int chunkSize;
   public final boolean isStreamingEnabled;
   public final double minStreamingPlayableDurationOnTimeoutSecs;

   public MediaConfig(final int chunkSize, final boolean isStreamingEnabled, final double minStreamingPlayableDurationOnTimeoutSecs) {
      super();
      this.chunkSize = chunkSize;
      this.isStreamingEnabled = isStreamingEnabled;
      this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaConfig)) {
         return false;
      } else {
         MediaConfig config = (MediaConfig)other;
         if (this.chunkSize != config.chunkSize) {
            return false;
         } else if (this.isStreamingEnabled != config.isStreamingEnabled) {
            return false;
         } else {
            // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, which
            // matches the doubleToLongBits step in hashCode, so equal objects hash alike.
            return Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, config.minStreamingPlayableDurationOnTimeoutSecs) == 0;
         }
      }
   }

   // The disk clean-up limit is a fixed 200 MiB (209715200 bytes) and takes part in the hash as a constant.
   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier scheme, with 1231 and 1237 as the Boolean hash values. For
      // chunkSize 1, streaming on and 0.0 seconds: (31 + 1231) * 31 = 39122, then 39122 * 31 +
      // 209715200 = 210927982. Large chunk sizes overflow and wrap silently.
      int hash = (this.chunkSize * 31 + (this.isStreamingEnabled ? 1231 : 1237)) * 31;
      long bits = Double.doubleToLongBits(this.minStreamingPlayableDurationOnTimeoutSecs);
      return (hash + (int)(bits ^ bits >>> 32)) * 31 + 209715200;
   }

   @Override
   @NotNull
   public final String toString() {
      return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
   }
}
