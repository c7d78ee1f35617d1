/*
 * Stores a selector and five untyped arguments; on run() it casts them to the types the chosen
 * case needs and passes them, in stored order, to one static helper. Selectors 0 and 1 pick their
 * own cases, and any other value runs the default.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.util.ConditionVariable;

import com.applovin.impl.h2;
import com.applovin.sdk.AppLovinAd;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;

import java.util.List;

/** Deferred call with five object arguments; {@link #b} selects which call runs. */
public final class m_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public m_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        b = kind;
        c = first;
        d = second;
        e = third;
        f = fourth;
        g = fifth;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object fifth = this.g;
        Object fourth = this.f;
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        switch (i) {
            case 0:
                // Passes the track to the helper in one call, together with the listener, its
                // handler, the track config and the condition variable. If any of these fails its
                // cast, run() throws before the helper starts.
                DefaultAudioSink.a((AudioTrack) first, (AudioSink.Listener) second, (Handler) third, (AudioSink.AudioTrackConfig) fourth, (ConditionVariable) fifth);
                return;
            case 1:
                h2.b((h2) first, (Lifecycle) second, (AppLovinAd) third, (ViewGroup) fourth, (Activity) fifth);
                return;
            default:
                List list = (List) second;
                // The list cast is done first, and then all five values go to the repository
                // helper in stored order.
                SmaatoSdkRepository.c((SmaatoSdkRepository) first, list, (String) third, (String) fourth, (String) fifth);
                return;
        }
    }
}
