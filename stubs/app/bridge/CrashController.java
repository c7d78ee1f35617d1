// Stand-in for renamed third-party internals (not served): called members only.
package app.bridge;

public class CrashController {
    public CrashController.UserMetadata userMetadata;
    public app.settings.SettingsProvider settingsProvider;
    public void setInternalKey(String key, String value) {}
    public void handleException(app.settings.SettingsProvider a, Thread b, io.flutter.plugins.firebase.crashlytics.FlutterError c, boolean d) {}
    public static class UserMetadata {
        public KeyHolder userId;
        public Workers workers;
    }
    public static class KeyHolder {
        public String getReference() { return null; }
        public void set(String a, boolean b) {}
    }
    public static class Workers {
        public Worker diskWriter;
    }
    public static class Worker {
        public void submit(Runnable a) {}
    }
}
