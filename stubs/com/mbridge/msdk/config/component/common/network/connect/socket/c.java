// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.config.component.common.network.connect.socket;

public class c {
    public static void a(c a) {}
}
