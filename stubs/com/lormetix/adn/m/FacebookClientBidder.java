// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.m;

import android.media.AudioTrack;
import android.os.Handler;

public final class FacebookClientBidder {
    public static void releaseAudioTrack(AudioTrack track, AudioOutput.TrackListener listener, Handler handler, AudioOutput.TrackConfig config) {}
}
