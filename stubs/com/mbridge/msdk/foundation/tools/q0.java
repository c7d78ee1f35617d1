// Stand-in for Mintegral SDK (not served): called members only.
package com.mbridge.msdk.foundation.tools;

public class q0 {
    public static void b(String tag, String message) {}
}
