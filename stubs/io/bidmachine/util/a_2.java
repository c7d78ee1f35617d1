// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.util;

public class a_2 {
    public static boolean a(Executable a, Object b) { return false; }
}
