// Stand-in for renamed third-party internals (not served): called members only.
package provider;

public class Provider {
    public void register(Object p0) {}
}
