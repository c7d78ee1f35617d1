/*
 * When the interstitial loader reports a loaded ad, this listener calls put on its task's adapter
 * b, with the request id as key and the loader as value.
 */
package ads;

import admodel.AdLoadedListener;

public final class InterstitialLoadListener implements AdLoadedListener {
    public final InterstitialLoadTask task;

    public InterstitialLoadListener(InterstitialLoadTask task) {
        this.task = task;
    }

    public final void onAdLoaded() {
        this.task.adapter.b.put(this.task.adRequest.id, this.task.loader);
    }
}
