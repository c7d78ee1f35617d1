/*
 * Defers one of two controller-related calls on an ad form, selected by kind, and runs through
 * SafeRunnables.run with onThrows forwarding to SafeRunnableDefaults.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.ControllableAdForm;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableDefaults;

public final class VideoControllerTask implements SafeRunnable {
    public final int kind;
    public final ControllableAdForm target;

    public VideoControllerTask(ControllableAdForm adForm, int i) {
        this.kind = i;
        this.target = adForm;
    }

    @Override
    public final void onRun() {
        // Kind 0 casts the target to VideoAdForm, throwing for any other ControllableAdForm, and
        // calls handleControllerEvent; every other kind, such as 1, hands the target unchanged to
        // AdController.handleAdForm.
        switch (this.kind) {
            case 0:
                VideoAdForm.handleControllerEvent((VideoAdForm) this.target);
                return;
            default:
                io.bidmachine.rendering.internal.controller.AdController.handleAdForm(this.target);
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
