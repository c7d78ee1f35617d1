// Stand-in for renamed Play Games plugin internals (not served): called members only.
package app.dispatch;

public class ExtractorDispatcher {
    public static void logDebugMessage(String prefix, String message, String tag) {}
}
