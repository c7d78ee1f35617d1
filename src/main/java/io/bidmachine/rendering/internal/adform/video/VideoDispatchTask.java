/*
 * Defers either a VideoAdForm dispatch step or a plain dispatch() call, chosen by kind, and runs
 * through SafeRunnables.run with onThrows forwarding to SafeRunnableDefaults.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.Dispatchable;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableDefaults;

public final class VideoDispatchTask implements SafeRunnable {
    public final int kind;
    public final Object target;

    public VideoDispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onRun() {
        // The target is stored as Object, so its type is only checked here: kind 0 needs a
        // VideoAdForm and other kinds need a Dispatchable, else the cast throws inside onRun.
        switch (this.kind) {
            case 0:
                VideoAdForm.handleDispatch((VideoAdForm) this.target);
                return;
            default:
                ((Dispatchable) this.target).dispatch();
                return;
        }
    }

    @Override
    public final void onThrows(Throwable th) {
        int unused = this.kind;
        SafeRunnableDefaults.onThrows(this, th);
    }

    @Override
    public final void run() {
        int unused = this.kind;
        io.bidmachine.util.SafeRunnables.run(this);
    }
}
