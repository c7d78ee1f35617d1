// Stand-in for Vungle SDK internals (not served): called members only.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader a, Throwable b) {}
}
