package androidx.media3.datasource;

import c8.n_2;

public final class g_2 implements n_2 {
    @Override
    public final boolean apply(Object key) {
        // Keys must be Strings. A non-String key throws ClassCastException.
        return DefaultHttpDataSource.NullFilteringHeadersMap.d((String) key);
    }
}
