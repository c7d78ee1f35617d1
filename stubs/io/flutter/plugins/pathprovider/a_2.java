// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.pathprovider;

/**
 * Each handler ignores its message and never calls the Reply.
 */
public class a_2 {
    public static void c(Messages.PathProviderApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void b(Messages.PathProviderApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void f(Messages.PathProviderApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void g(Messages.PathProviderApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void h(Messages.PathProviderApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
