package androidx.media3.exoplayer.audio;

import banner.BannerView2;

/** Deferred call with an object and a boolean argument; {@link #b} selects which call runs. */
public final class i implements Runnable {
    public final int b;
    public final Object d;
    public final boolean c;

    /**
     * The flag is forwarded unchanged. The target type is chosen only by kind.
     */
    public i(int kind, Object target, boolean flag) {
        b = kind;
        d = target;
        c = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            default:
                ((BannerView2) this.d).config.options.enabled = this.c;
                return;
        }
    }
}
