// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.datasource;

import java.util.Map;

public class DefaultHttpDataSource {
    public static final class NullFilteringHeadersMap {
        public static boolean c(String key) {
            return key != null;
        }

        public static boolean d(Map.Entry entry) {
            return entry.getKey() != null;
        }
    }
}
