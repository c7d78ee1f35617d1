// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.inapppurchase;

/**
 * Each handler, including Companion's, is empty and never calls its Reply.
 */
public class InAppPurchaseApi {
    public static void dispatchMessage(InAppPurchaseApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static class Companion {
        public static void r(InAppPurchaseApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void j(InAppPurchaseApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void l(InAppPurchaseApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
    public static void e(InAppPurchaseApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
