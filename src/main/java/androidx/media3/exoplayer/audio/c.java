/*
 * Wraps one deferred call as a Runnable. The constructor stores a selector and two untyped
 * arguments. run() switches on the selector, casts both arguments to the types the chosen case
 * needs, and passes them to one method. Nothing is checked at construction, so a selector paired
 * with the wrong argument types fails only when run() executes, with a ClassCastException.
 * Selectors 0 through 12 each pick their own case, and every other value runs the default.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.Context;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.appsflyer.internal.AFj1wSDK;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.Ua;
import com.ironsource.Wa;
import com.ogury.ad.internal.e5_2;

import util.TaggedDispatcher;

import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.Map;

/** Deferred call with two object arguments; {@link #b} selects which call runs. */
public final class c implements Runnable {
    /**
     * Case selector, read only by run(). For example, 7 runs the second argument under a permit,
     * while 13 or -1 both reach the default case.
     */
    public final int b;
    /**
     * First argument. Each case fixes its own order: in case 5 this is the Context and in case 9
     * it is the String.
     */
    public final Object c;
    public final Object d;

    public c(int kind, Object first, Object second) {
        b = kind;
        c = first;
        d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object first = this.c;
        Object second = this.d;
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) first, (DecoderCounters) second);
                return;
            case 1:
                PreloadMediaSource.e((PreloadMediaSource) first, (Timeline) second);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) first, (DecoderCounters) second);
                return;
            case 3:
                com.applovin.impl.mediation.h.d((com.applovin.impl.mediation.h) first, (Activity) second);
                return;
            case 4:
                AFj1wSDK.a((AFj1wSDK) first, (Context) second);
                return;
            case 5:
                FacebookSdk.i((Context) first, (String) second);
                return;
            case 6:
                Ua.j((Ua) first, (Wa) second);
                return;
            case 7:
                common.PermitRunner runner = (common.PermitRunner) first;
                // getClass() works as a null check here. A null runner throws before the try, so
                // the task never runs and no release is attempted.
                runner.getClass();
                try {
                    ((Runnable) second).run();
                } finally {
                    // The release comes after second.run() returns or throws, so the permit is
                    // held for the whole task.
                    runner.permits.release();
                }
                return;
            case 8:
                video.AdErrorWrapper wrapper = (video.AdErrorWrapper) first;
                // This is a null check on the wrapper. The field chain on the line below throws
                // NullPointerException if any link in it is null.
                wrapper.getClass();
                int level = TaggedDispatcher.level;
                wrapper.listener.this$0.r.onVideoDecoderReleased((String) second);
                return;
            case 9:
                e5_2.a((String) first, (e5_2) second);
                return;
            case 10:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.b((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) first, (io.bidmachine.media3.exoplayer.DecoderCounters) second);
                return;
            case 11:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second);
                return;
            case 12:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) first, (VideoSize) second);
                return;
            default:
                // In the default case the Map comes from the first field and the completion source
                // from the second.
                TaskCompletionSource source = (TaskCompletionSource) second;
                FlutterFirebaseMessagingPlugin.a((Map) first, source);
                return;
        }
    }
}
