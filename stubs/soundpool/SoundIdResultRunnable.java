// Stand-in for the soundpool Flutter plugin (not served): called members only.
package soundpool;

public class SoundIdResultRunnable implements Runnable {
    public SoundIdResultRunnable(io.flutter.plugin.common.MethodChannel.Result result, int soundId) {}
    public void run() {}
}
