/*
 * Stores a selector and three untyped arguments; on run() it casts them to the types one case
 * needs and forwards them, in stored order, to a single call. Selector 0 reports a format and a
 * decoder-reuse result to the audio dispatcher. Selectors 1 and 2 call helpers, and any other
 * value delivers a result through a callback.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.lormetix.adn.ads.AdCallback;
import com.lormetix.adn.loader.AdLoader;
import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/** Deferred call with three object arguments; {@link #b} selects which call runs. */
public final class h implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public h(Object first, Object second, Object third, int kind) {
        b = kind;
        c = first;
        d = second;
        e = third;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                return;
            case 1:
                // Here the future comes first, ahead of the manager and the request, which matches
                // the helper's parameter order.
                WorkerUpdater.b((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            case 2:
                l2.O((AppLovinAdRewardListener) first, (AppLovinAd) second, (Map) third);
                return;
            default:
                ((AdCallback) first).deliver((com.google.common.collect.g_2.a_2) second, (AdLoader.Result) third);
                return;
        }
    }
}
