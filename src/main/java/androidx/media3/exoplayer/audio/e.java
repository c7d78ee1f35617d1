/*
 * Stores a selector, a target, an int and two long values, then on run() hands the three numbers
 * unchanged to an underrun callback. Selector 0 uses the dispatcher's static helper; any other
 * value reaches the listener through the target's nested fields.
 */
package androidx.media3.exoplayer.audio;

import util.TaggedDispatcher;

/** Deferred audio underrun report; {@link #b} selects which call runs. */
public final class e implements Runnable {
    public final int b;
    public final Object f;
    public final int c;
    public final long d;
    public final long e;

    public e(Object target, int bufferSize, long firstValue, long secondValue, int kind) {
        b = kind;
        f = target;
        c = bufferSize;
        d = firstValue;
        e = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            default:
                sound.AudioEvents dispatcher = (sound.AudioEvents) this.f;
                dispatcher.getClass();
                int level = TaggedDispatcher.level;
                dispatcher.listener.this$0.r.onAudioUnderrun(this.c, this.d, this.e);
                return;
        }
    }
}
