// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.internal.http;

public class d {
    public void invoke(Object a) {}
}
