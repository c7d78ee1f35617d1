/*
 * Defers VideoAdForm.handlePause for the ad form captured at construction; run passes the task to
 * SafeRunnables.run instead of calling onRun itself, and onThrows forwards to
 * SafeRunnableDefaults.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableDefaults;

public final class VideoPauseTask implements SafeRunnable {
    public final VideoAdForm owner;

    public VideoPauseTask(VideoAdForm adForm) {
        this.owner = adForm;
    }

    @Override
    public final void onRun() {
        VideoAdForm.handlePause(this.owner);
    }

    @Override
    public final void onThrows(Throwable th) {
        SafeRunnableDefaults.onThrows(this, th);
    }

    @Override
    public final void run() {
        io.bidmachine.util.SafeRunnables.run(this);
    }
}
