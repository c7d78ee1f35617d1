/*
 * When the rewarded loader reports a loaded ad, this listener calls put on its task's adapter b,
 * with the request id as key and the loader as value.
 */
package ads;

import admodel.AdLoadedListener;

public final class RewardedLoadListener implements AdLoadedListener {
    public final RewardedLoadTask task;

    public RewardedLoadListener(RewardedLoadTask task) {
        this.task = task;
    }

    public final void onAdLoaded() {
        this.task.adapter.b.put(this.task.adRequest.id, this.task.loader);
    }
}
