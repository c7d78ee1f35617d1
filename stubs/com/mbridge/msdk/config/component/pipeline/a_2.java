// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.config.component.pipeline;

public class a_2 {
    public static void c(a_2 a, com.mbridge.msdk.config.component.base.b_2 b) {}
}
