/*
 * Pass-throughs that request an installed package's checksums and deliver a result to an
 * OutcomeReceiver.
 */
package androidx.compose.ui.graphics;

import android.content.pm.PackageManager;
import android.os.OutcomeReceiver;

import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class o0_2 {
    public static void c(PackageManager packageManager, String packageName, List trustedInstallers, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passes false for includeSplits and a fixed mask of 8 for the required checksum types.
        // Results arrive later through the listener, and a missing package throws
        // NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, onChecksumsReadyListener);
    }

    public static void e(OutcomeReceiver outcomeReceiver, Object result) {
        outcomeReceiver.onResult(result);
    }
}
