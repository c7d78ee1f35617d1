// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.adform.video;

public class a_2 {
    public static class b_2 {
        public static void b(a_2 a, android.net.Uri b) {}
    }
}
