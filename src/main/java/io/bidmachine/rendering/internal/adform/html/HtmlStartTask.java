/*
 * Defers HtmlAdForm.handleStart for the ad form captured at construction; run passes the task to
 * SafeRunnables.run instead of calling onRun itself, and onThrows forwards to
 * SafeRunnableDefaults.
 */
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableDefaults;

public final class HtmlStartTask implements SafeRunnable {
    public final HtmlAdForm owner;

    public HtmlStartTask(HtmlAdForm adForm) {
        this.owner = adForm;
    }

    @Override
    public final void onRun() {
        HtmlAdForm.handleStart(this.owner);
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
