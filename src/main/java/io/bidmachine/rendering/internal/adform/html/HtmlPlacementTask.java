/*
 * Runs one of two unrelated deferred calls chosen by kind, with every argument kept in an untyped
 * field and cast only at run time. Kind 0 forwards a placement change to
 * HtmlAdForm.handlePlacement; other kinds pass an audio track, listener, handler and config to the
 * static releaseAudioTrack helper. Unlike its sibling tasks this is a plain Runnable with no
 * onThrows hook, so any exception, including a ClassCastException from a mismatched field, reaches
 * whoever runs it.
 */
package io.bidmachine.rendering.internal.adform.html;

import android.media.AudioTrack;
import android.os.Handler;

import com.lormetix.adn.m.FacebookClientBidder;

import io.bidmachine.iab.mraid.MraidPlacementType;

public final class HtmlPlacementTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public HtmlPlacementTask(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) this.fourth;
                HtmlAdForm.handlePlacement((HtmlAdForm) this.first, (MraidPlacementType) this.second, (String) this.third, str);
                break;
            // Every kind other than 0, for example 1 or -1, takes this branch.
            default:
                Handler handler = (Handler) this.third;
                com.lormetix.adn.m.AudioOutput.TrackConfig config = (com.lormetix.adn.m.AudioOutput.TrackConfig) this.fourth;
                FacebookClientBidder.releaseAudioTrack((AudioTrack) this.first, (com.lormetix.adn.m.AudioOutput.TrackListener) this.second, handler, config);
                break;
        }
    }
}
