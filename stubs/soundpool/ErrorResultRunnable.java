// Stand-in for the soundpool Flutter plugin (not served): called members only.
package soundpool;

public class ErrorResultRunnable implements Runnable {
    public ErrorResultRunnable(io.flutter.plugin.common.MethodChannel.Result result, Throwable cause) {}
    public void run() {}
}
