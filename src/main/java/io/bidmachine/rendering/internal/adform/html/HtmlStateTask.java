/*
 * Defers one of two state updates on an ad form, selected by kind, and runs through
 * SafeRunnables.run with onThrows forwarding to SafeRunnableDefaults.
 */
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableDefaults;
import io.bidmachine.rendering.internal.StatefulAdForm;

public final class HtmlStateTask implements SafeRunnable {
    public final int kind;
    public final StatefulAdForm target;

    public HtmlStateTask(StatefulAdForm adForm, int i) {
        this.kind = i;
        this.target = adForm;
    }

    @Override
    public final void onRun() {
        // Kind 0 requires the target to be an HtmlAdForm or the cast throws; any other value, e.g.
        // new HtmlStateTask(form, 1), just calls form.updateState().
        switch (this.kind) {
            case 0:
                HtmlAdForm.handleStateChange((HtmlAdForm) this.target);
                return;
            default:
                this.target.updateState();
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
