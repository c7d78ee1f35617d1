// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.pathprovider;

public class PathProviderHandlers {
    public static void dispatchMessage(Messages.PathProviderApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
