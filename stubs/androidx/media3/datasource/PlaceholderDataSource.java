// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.datasource;

public class PlaceholderDataSource implements DataSource {
    public static PlaceholderDataSource a() { return new PlaceholderDataSource(); }
}
