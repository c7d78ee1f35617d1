// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.parser;

public class TrackingParser {
    public static Object a(String p0) { return null; }
}
