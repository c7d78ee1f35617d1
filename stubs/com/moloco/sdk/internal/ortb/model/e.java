// Stand-in for a Moloco bid-response model internal (R8 name, not served): called members only.
package com.moloco.sdk.internal.ortb.model;

public class e {
    public Inner d;

    public static class Inner {
        public Object d;
    }
}
