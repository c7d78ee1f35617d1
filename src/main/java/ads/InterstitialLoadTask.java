/*
 * Starts an interstitial load. run wraps this task in an InterstitialLoadListener and hands it to
 * the loader, so the loaded callback can reach the adapter, request and loader held here.
 */
package ads;

import admodel.AdRequest2;

import adloaders.InterstitialLoader;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdsAdapter adapter;
    public final AdRequest2 adRequest;
    public final InterstitialLoader loader;

    public InterstitialLoadTask(ScarAdsAdapter proxy, InterstitialLoader loader, AdRequest2 adRequest) {
        this.adapter = proxy;
        this.loader = loader;
        this.adRequest = adRequest;
    }

    public final void run() {
        InterstitialLoadListener loadListener = new InterstitialLoadListener(this);
        this.loader.loadAd(loadListener);
    }
}
