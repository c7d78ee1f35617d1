// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.datasource;

public interface DataSource {
    public interface Factory {
        DataSource createDataSource();
    }
}
