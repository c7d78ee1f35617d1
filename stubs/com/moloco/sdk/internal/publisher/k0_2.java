// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.internal.publisher;

public class k0_2 {
    public Object invoke(Object p0) { return null; }
}
