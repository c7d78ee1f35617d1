/*
 * Predicate over map entries that passes each Map.Entry to the null-filtering headers map's entry
 * check.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class f implements Predicate {
    @Override
    public final boolean apply(Object entry) {
        return DefaultHttpDataSource.NullFilteringHeadersMap.c((Map.Entry) entry);
    }
}
