/*
 * Writes one prepared event to the report store for the session held in sessionData, passing the
 * isNonFatal flag through unchanged. It keeps everything it needs in final fields, so it can be
 * queued and run later.
 */
package app.bridge;

import android.util.Log;

public final class NonFatalEventWriter implements Runnable {

    public final ReportingCoordinator crashHandler;
    public final d9.e1.e.d event;
    public final c9.c sessionData;
    public final boolean isNonFatal;

    public NonFatalEventWriter(ReportingCoordinator crashHandler, d9.e1.e.d event, c9.c sessionData, boolean isNonFatal) {
        this.crashHandler = crashHandler;
        this.event = event;
        this.sessionData = sessionData;
        this.isNonFatal = isNonFatal;
    }

    @Override
    public final void run() {
        ReportingCoordinator coordinator = this.crashHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
        }
        String sessionId = this.sessionData.a;
        coordinator.reportStore.writeEvent(this.event, sessionId, this.isNonFatal);
    }
}
