/*
 * Reports whether an IllegalStateException is the platform exception raised when starting a
 * foreground service is refused.
 */
package androidx.media.session;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceCheck {

    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
