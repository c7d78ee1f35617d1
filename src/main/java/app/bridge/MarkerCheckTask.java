/*
 * A Callable whose type 0 branch reports whether a crash happened earlier. It returns TRUE when a
 * crash marker file exists, deleting that file, or when the native component holds crash data for
 * the current session, and FALSE otherwise. Any other type returns IdGenerator.b for the owner.
 */
package app.bridge;

import android.util.Log;

import androidx.work.impl.utils.IdGenerator;

import java.io.File;
import java.util.concurrent.Callable;

// Type 0 checks for (and clears) a previous crash marker; other types delegate to IdGenerator.
public final class MarkerCheckTask implements Callable {

    public final int type;
    public final Object owner;

    public MarkerCheckTask(final Object key, final int leakDepth) {
        this.type = leakDepth;
        this.owner = key;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                CrashController controller = ((CrashReporter) owner).controller;
                b9.j.a();
                ArgBoundDispatcher crashMarker = controller.crashMarker;
                String markerName = (String) crashMarker.first;
                g9.e fileStore = (g9.e) crashMarker.second;
                // The marker is looked up as a file named crashMarker.first under fileStore.c.
                if (!new File(fileStore.c, markerName).exists()) {
                    String sessionId = controller.getCurrentSessionId();
                    if (sessionId == null || !controller.nativeComponent.hasCrashDataForSession(sessionId)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                }
                // After the delete, a later call finds no marker and falls back to the session
                // check; the result of the delete is not checked.
                new File(fileStore.c, (String) crashMarker.first).delete();
                return Boolean.TRUE;
            default:
                return IdGenerator.b((IdGenerator) owner);
        }
    }
}
