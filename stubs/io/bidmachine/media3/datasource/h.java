// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.datasource;

public final class h {
    public static boolean a(String value) {
        return value != null;
    }
}
