/*
 * Casts an object to a routing-change listener. A null passes through, and any other type throws
 * ClassCastException.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

public final class p {
    public static AudioRouting.OnRoutingChangedListener c(Object obj) {
        return (AudioRouting.OnRoutingChangedListener) obj;
    }
}
