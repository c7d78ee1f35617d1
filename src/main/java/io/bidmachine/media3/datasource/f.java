/*
 * Filter that casts its input to String and returns NullFilteringHeadersMap.c's result.
 */
package io.bidmachine.media3.datasource;

import base.Filter;

public final class f implements Filter {
    @Override
    public final boolean apply(Object obj) {
        return DefaultHttpDataSource.NullFilteringHeadersMap.c((String) obj);
    }
}
