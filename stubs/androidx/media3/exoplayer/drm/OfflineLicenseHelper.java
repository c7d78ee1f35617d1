// Stand-in for media3 internals (R8 names; media3 is not on the class path) (not served): called members only.
package androidx.media3.exoplayer.drm;

public class OfflineLicenseHelper {
    public static void c(DrmSession a, OfflineLicenseHelper b, license.LicenseResult c) {}
}
