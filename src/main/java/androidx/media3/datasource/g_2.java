/*
 * Predicate that casts each key to String and leaves the decision to the null-filtering headers
 * map's key check.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

public final class g_2 implements Predicate {
    @Override
    public final boolean apply(Object key) {
        return DefaultHttpDataSource.NullFilteringHeadersMap.d((String) key);
    }
}
