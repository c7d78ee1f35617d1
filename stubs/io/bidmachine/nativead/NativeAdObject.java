// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.nativead;

public class NativeAdObject {
    public static void a(NativeAdObject a, Boolean b) {}
}
