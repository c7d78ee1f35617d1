// Stand-in for Google Mobile Ads internals (not served): called members only.
package com.google.android.gms.internal.ads;

public class zzayc implements android.content.pm.PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(java.util.List<android.content.pm.ApkChecksum> checksums) {}
}
