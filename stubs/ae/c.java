// Stand-in for renamed third-party internals (not served): called members only.
package ae;

public class c {
    public io.flutter.plugin.common.MethodCall b;
    public void a(Object p0) {}
}
