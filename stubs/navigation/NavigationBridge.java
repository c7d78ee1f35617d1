// Stand-in for renamed third-party internals (not served): called members only.
package navigation;

public class NavigationBridge {
    public io.flutter.plugin.common.MethodChannel channel;
}
