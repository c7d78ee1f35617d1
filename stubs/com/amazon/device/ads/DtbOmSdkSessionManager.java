// Stand-in for Amazon APS (not served): called members only.
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {
    public static void e(DtbOmSdkSessionManager a) {}
}
