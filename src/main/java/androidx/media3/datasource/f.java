package androidx.media3.datasource;

import c8.n_2;

import java.util.Map;

public final class f implements n_2 {
    @Override
    public final boolean apply(Object entry) {
        // Entries must be Map.Entry instances. Anything else fails the cast.
        return DefaultHttpDataSource.NullFilteringHeadersMap.c((Map.Entry) entry);
    }
}
