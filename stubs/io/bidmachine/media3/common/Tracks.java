// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common;

public class Tracks {
    public static class Group {
        public static Group fromBundle(android.os.Bundle a) { return null; }
    }
}
