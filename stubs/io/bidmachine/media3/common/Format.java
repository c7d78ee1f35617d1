// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common;

public class Format {
    public static Format fromBundle(android.os.Bundle p0) { return null; }
}
