// Stand-in for renamed third-party internals (not served): called members only.
package platform;

public class TaggedDispatcher {
    public static int version;
}
