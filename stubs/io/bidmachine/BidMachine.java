// Stand-in for BidMachine (not served): called members only.
package io.bidmachine;

public class BidMachine {
    public static Object f(String p0) { return null; }
}
