// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public static void a(android.media.AudioTrack a, AudioSink.Listener b, android.os.Handler c, AudioSink.AudioTrackConfig d, androidx.media3.common.util.ConditionVariable e) {}
    public static void c(DefaultAudioSink p0) {}
    public static void b(AudioSink.Listener a, AudioSink.AudioTrackConfig b) {}
}
