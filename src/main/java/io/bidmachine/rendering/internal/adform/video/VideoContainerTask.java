/*
 * Defers a call to VideoAdForm.handleContainer with the ad form and view container captured at
 * construction, so the pair can be queued and run later.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableDefaults;

public final class VideoContainerTask implements SafeRunnable {
    public final VideoAdForm owner;
    public final ViewGroup container;

    public VideoContainerTask(VideoAdForm adForm, ViewGroup viewGroup) {
        this.owner = adForm;
        this.container = viewGroup;
    }

    @Override
    public final void onRun() {
        VideoAdForm.handleContainer(this.owner, this.container);
    }

    @Override
    public final void onThrows(Throwable th) {
        SafeRunnableDefaults.onThrows(this, th);
    }

    @Override
    public final void run() {
        // Hands the whole task, including its onThrows hook, to SafeRunnables.run instead of
        // calling onRun directly.
        io.bidmachine.util.SafeRunnables.run(this);
    }
}
