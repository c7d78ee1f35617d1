/*
 * Asks the package manager for checksums of one package. It passes false for the split flag, a
 * fixed required-types value of 8, the caller's trusted-installer list and the callback object.
 * NameNotFoundException and CertificateEncodingException propagate to the caller.
 */
package androidx.media3.exoplayer.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzayc;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class c1_2 {
    public static void requestPackageChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList trustedInstallers,
            zzayc callback
    )
            throws PackageManager.NameNotFoundException, CertificateEncodingException {

        packageManager.requestChecksums(
                packageName,
                false,
                8,
                trustedInstallers,
                callback
        );
    }
}
