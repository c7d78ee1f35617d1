// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.urllauncher;

public class Messages {
    public interface UrlLauncherApi {
    }
}
