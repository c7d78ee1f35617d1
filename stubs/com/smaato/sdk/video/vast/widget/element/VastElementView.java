// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void g(VastElementView a, String b) {}
    public static void e(VastElementView p0) {}
}
