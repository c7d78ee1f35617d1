/*
 * Defers writing a timestamped event name. Kind 0, set by the crash-core constructor, appends it
 * to the crash controller's log store. Kind 1, set by the context constructor, passes it with the
 * context to the activity lifecycle tracker.
 */
package app.bridge;

import android.content.Context;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class TrackingRunnable implements Runnable {
    public final int kind;
    public final long timestamp;
    public final String eventName;
    public final Object context;

    public TrackingRunnable(CrashCore observer, long timestamp, String eventName) {
        this.kind = 0;
        this.context = observer;
        this.timestamp = timestamp;
        this.eventName = eventName;
    }

    public TrackingRunnable(long timestamp, String eventName, Context context) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final CrashCore observer = (CrashCore) context;
                final CrashController coreApi = observer.controller;
                final CrashHandler activeSession = coreApi.crashHandler;

                // The write is skipped only while an active crash handler reports it is handling
                // an exception; with no handler present, the entry is always written.
                if (activeSession == null || !activeSession.handlingException.get()) {
                    coreApi.logFileManager.logStore.writeToLog(timestamp, eventName);
                }
                break;
            default:
                ActivityLifecycleTracker.a(timestamp, eventName, (Context) context);
                break;
        }
    }
}
