// Stand-in for the soundpool Flutter plugin (not served): called members only.
package soundpool;

public class SoundPlayerState {
    public android.content.Context context;
    public android.media.SoundPool soundPool;
    public final java.util.Map<Integer, io.flutter.plugin.common.MethodChannel.Result> pendingResults = new java.util.HashMap<>();
}
