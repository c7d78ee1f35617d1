// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    public static void a(LinkHandler a, java.util.List b) {}
}
