/*
 * Defers one of twenty calls, chosen by a selector, with two untyped arguments that are cast when
 * run() executes. Most cases forward to a single method. Case 14 releases an audio track and shuts
 * down a shared release executor once no releases remain. Case 16 adds to a provider set under
 * that set's lock. Selectors 0 to 18 each pick their own case, and any other value runs the
 * default.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.lormetix.adn.ads.AdPayload;
import com.lormetix.adn.ads.ImpressionEvent;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.ironsource.n6_2;
import com.smaato.sdk.core.util.Threads;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.ui.VungleWebClient;

import util.TaggedDispatcher;

import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Deferred call with two object arguments; {@link #b} selects which call runs. */
public final class f implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public f(int kind, Object first, Object second) {
        b = kind;
        c = first;
        d = second;
    }

    // Keeps the factory while values are still pending, otherwise adds its value directly.
    private final void a() {
        components.ProviderSet providerSet = (components.ProviderSet) this.c;
        inject.ServiceFactory factory = (inject.ServiceFactory) this.d;
        // Locking the set makes the null check and the add a single step relative to other code
        // that synchronizes on the same set. While values is null, factory.get() is not called, so
        // no value is produced here.
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pending.add(factory);
            } else {
                providerSet.values.add(factory.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.c, (AudioSink.AudioTrackConfig) this.d);
                return;
            case 1:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.c, (SettableFuture) this.d);
                return;
            case 2:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.c, (List) this.d);
                return;
            case 3:
                MaxFullscreenAdImpl.f((MaxFullscreenAdImpl) this.c, (String) this.d);
                return;
            case 4:
                // This helper takes its arguments in swapped order: the Bitmap comes from the
                // second field and the ImageView from the first.
                ImageViewUtils.a((Bitmap) this.d, (ImageView) this.c);
                return;
            case 5:
                GraphRequest.Companion.b((ArrayList) this.c, (GraphRequestBatch) this.d);
                return;
            case 6:
                n6_2.b((n6_2) this.c, (LevelPlayAdInfo) this.d);
                return;
            case 7:
                Threads.c((Runnable) this.c, (AtomicBoolean) this.d);
                return;
            case 8:
                VungleWebClient.d((VungleWebClient) this.c, (WebView) this.d);
                return;
            case 9:
                video.AdErrorWrapper wrapper = (video.AdErrorWrapper) this.c;
                // Both getClass() calls are null checks, one on the wrapper and one on the player,
                // made before the report is forwarded.
                wrapper.getClass();
                int level = TaggedDispatcher.level;
                com.google.android.exoplayer2.i player = wrapper.listener.this$0;
                player.getClass();
                player.r.C((decoder.DecoderReport) this.d);
                return;
            case 10:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.f((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.c, (Exception) this.d);
                return;
            case 11:
                io.bidmachine.rendering.internal.view.f.d((io.bidmachine.rendering.internal.view.f) this.c, (BrokenCreativeEvent) this.d);
                return;
            case 12:
                JavaScriptChannel.a((JavaScriptChannel) this.c, (String) this.d);
                return;
            case 13:
                com.lormetix.adn.setup.Initializer.apply((Context) this.c, (com.lormetix.adn.state.SdkState) this.d);
                return;
            case 14:
                AudioTrack audioTrack = (AudioTrack) this.c;
                util.ReleaseSignal signal = (util.ReleaseSignal) this.d;
                // flush() runs before release(). The return inside try still passes through
                // finally, so the bookkeeping below runs whether the track calls succeed or throw.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The signal is raised first, before the shared count is updated.
                    signal.signal();
                    // The pending-release count is shared and guarded by this lock. When it drops
                    // to zero, the shared executor is shut down and nulled. Example: with two
                    // releases queued, the count goes from 2 to 1 and the executor stays; it then
                    // goes from 1 to 0 and the executor is shut down.
                    synchronized (com.google.android.exoplayer2.audio.DefaultAudioSink.d0) {
                        com.google.android.exoplayer2.audio.DefaultAudioSink.f0--;
                        if (com.google.android.exoplayer2.audio.DefaultAudioSink.f0 == 0) {
                            com.google.android.exoplayer2.audio.DefaultAudioSink.e0.shutdown();
                            com.google.android.exoplayer2.audio.DefaultAudioSink.e0 = null;
                        }
                    }
                }
            case 15:
                ((ImpressionEvent) this.c).report((AdPayload) this.d);
                return;
            case 16:
                a();
                return;
            case 17:
                ((com.lormetix.adn.media.events.TargetHandler) this.c).handle((com.lormetix.adn.ads.AdTarget) this.d);
                return;
            case 18:
                ((cache.CacheHolder) this.c).store.put((manifest.ManifestEntry) this.d);
                return;
            // Any selector outside 0 to 18 hands the operation to the database's handler.
            default:
                ((database.Database) this.c).handle((galnerio.MethodCallOperation) this.d);
                return;
        }
    }
}
