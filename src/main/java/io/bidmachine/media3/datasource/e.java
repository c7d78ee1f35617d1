/*
 * Filter that casts its input to Map.Entry, throwing for non-entries, and returns
 * NullFilteringHeadersMap.d's verdict.
 */
package io.bidmachine.media3.datasource;

import base.Filter;

import java.util.Map;

public final class e implements Filter {
    @Override
    public final boolean apply(Object obj) {
        return DefaultHttpDataSource.NullFilteringHeadersMap.d((Map.Entry) obj);
    }
}
