/*
 * Starts a rewarded load. run wraps this task in a RewardedLoadListener and hands it to the
 * loader, so the loaded callback can reach the adapter, request and loader held here.
 */
package ads;

import admodel.AdRequest2;

import adloaders.RewardedLoader;

public final class RewardedLoadTask implements Runnable {

    public final AdRequest2 adRequest;

    public final ScarAdsAdapter adapter;

    public final RewardedLoader loader;

    public RewardedLoadTask(ScarAdsAdapter proxy, RewardedLoader loader, AdRequest2 adRequest) {
        this.adapter = proxy;
        this.loader = loader;
        this.adRequest = adRequest;
    }

    public final void run() {
        RewardedLoadListener loadListener = new RewardedLoadListener(this);
        this.loader.loadAd(loadListener);
    }
}
