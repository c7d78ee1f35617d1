// Stand-in for Amazon APS (not served): called members only.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void h(DTBAdMRAIDBannerController a, java.util.Map b) {}
    public static void j(DTBAdMRAIDBannerController a) {}
    public static void q(DTBAdMRAIDBannerController a) {}
}
