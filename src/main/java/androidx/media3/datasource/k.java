/*
 * Data source factory that returns PlaceholderDataSource.a() on each createDataSource call.
 */
package androidx.media3.datasource;

public final class k implements DataSource.Factory {
    @Override
    public final androidx.media3.datasource.DataSource createDataSource() {
        return PlaceholderDataSource.a();
    }
}
