// Stand-in for the Moloco SDK logger (not served): called members only.
package com.moloco.sdk.internal;

public class MolocoLogger {
    public static void error(String tag, String message) {}
}
