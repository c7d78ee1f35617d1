/*
 * Static methods that each take an audio sink listener and, in some cases, also an exception, a
 * track config or a long. Every body is empty, so each call returns at once and ignores its
 * arguments, null included.
 */
package androidx.media3.exoplayer.audio;

public final class l {
    public static void a(AudioSink.Listener listener) {
    }

    public static void b(AudioSink.Listener listener, Exception exc) {
    }

    public static void c(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void d(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void e(AudioSink.Listener listener) {
    }

    public static void f(AudioSink.Listener listener) {
    }

    public static void g(AudioSink.Listener listener, long j) {
    }

    public static void h(AudioSink.Listener listener) {
    }
}
