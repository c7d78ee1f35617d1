// Stand-in for the Flutter embedding (not served): logging helper that also works off-device.
package io.flutter;

/** Logs through android.util.Log, or to stderr where the Android log is not available (plain JVM). */
public final class StandInLog {
    private StandInLog() {}

    public static void i(String tag, String msg) { log('I', tag, msg, null); }

    public static void w(String tag, String msg) { log('W', tag, msg, null); }

    public static void e(String tag, String msg, Throwable t) { log('E', tag, msg, t); }

    private static void log(char level, String tag, String msg, Throwable t) {
        try {
            switch (level) {
                case 'I': android.util.Log.i(tag, msg); return;
                case 'W': android.util.Log.w(tag, msg); return;
                default: android.util.Log.e(tag, msg, t); return;
            }
        } catch (LinkageError | RuntimeException noAndroidLog) {
            System.err.println(level + "/" + tag + ": " + msg);
            if (t != null) t.printStackTrace();
        }
    }
}
