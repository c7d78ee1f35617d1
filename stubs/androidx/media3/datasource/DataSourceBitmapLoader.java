// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.datasource;

public class DataSourceBitmapLoader {
    public static Object b() { return null; }
}
