// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.parser;

public class CompanionParser {
    public static void j(com.smaato.sdk.video.vast.model.Companion.Builder p0, java.util.List<?> p1, ParseResult<?> p2) {}
}
