// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public static void d(VastVideoAdPlayerView p0) {}
}
