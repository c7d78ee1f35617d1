// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.util;

public class b_2 {
    public static void a(SafeExecutable a, Object b) {}
    public static void b(SafeExecutable a, Throwable b) {}
}
