// Stand-in for renamed third-party internals (not served): called members only.
package af;

public class d {
    public io.flutter.plugin.common.MethodChannel.Result d;
}
