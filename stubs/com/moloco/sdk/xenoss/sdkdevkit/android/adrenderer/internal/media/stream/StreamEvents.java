// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public interface StreamEvents {
    final class Range {
        public Range(long start, long end) {}
    }
}
