// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.datasource;

public class DataSourceBitmapLoader {
    public static Object a() {
        return null;
    }
}
