// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.datasource;

public class DefaultHttpDataSource {
    public static class NullFilteringHeadersMap {
        public static boolean c(java.util.Map.Entry a) { return false; }
        public static boolean d(String a) { return false; }
    }
}
