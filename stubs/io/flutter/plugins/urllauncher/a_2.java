// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.urllauncher;

public class a_2 {
    public static void e(Messages.UrlLauncherApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
