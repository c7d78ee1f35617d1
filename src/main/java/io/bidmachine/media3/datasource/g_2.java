/*
 * Filter that casts its input to String and returns h.a's result.
 */
package io.bidmachine.media3.datasource;

import base.Filter;

public final class g_2 implements Filter {
    @Override
    public final boolean apply(Object obj) {
        return h.a((String) obj);
    }
}
