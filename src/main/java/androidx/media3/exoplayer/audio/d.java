package androidx.media3.exoplayer.audio;

import com.ogury.ad.internal.w9_2;

/** Deferred call with an object and a long argument; {@link #b} selects which call runs. */
public final class d implements Runnable {
    public final int b;
    public final Object d;
    public final long c;

    /**
     * Unlike c and f, this constructor takes the kind last.
     */
    public d(Object target, long value, int kind) {
        b = kind;
        d = target;
        c = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to the audio event dispatcher. Every other value takes the default branch,
        // so no kind is left unhandled.
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            default:
                w9_2.a((w9_2) this.d, this.c);
                return;
        }
    }
}
