/*
 * For each ad format, builds a loader from the context, the request, the current config and the
 * inherited d. It then attaches a handler adapter that wraps the given handler and the loader, and
 * hands a runnable to k.f. Rewarded and interstitial loads use a task whose listener, once the ad
 * loads, puts the loader into this adapter's b under the request id. Banner loads use
 * ResultRunnable kind 0, which calls loadAd(null) and records nothing in b.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.j;
import com.unity3d.scar.adapter.common.k;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import admodel.AdRequest2;

import adconfig.ScarConfig;

import adloaders.BannerHandlerAdapter;
import adloaders.BannerLoader;
import adloaders.InterstitialHandlerAdapter;
import adloaders.InterstitialLoader;
import adloaders.RewardedHandlerAdapter;
import adloaders.RewardedLoader;

public final class ScarAdsAdapter extends j {
    /**
     * The constructor does not set this field, so it stays null until assigned. Each load method
     * reads it when called and passes it to the new loader.
     */
    public ScarConfig config;

     public ScarAdsAdapter(com.unity3d.scar.adapter.common.d adWinnerMap) {
        super(adWinnerMap);
    }


    @Override
    public final void a(Context context, AdRequest2 adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
         RewardedLoader rewardedLoader = new RewardedLoader(context, adRequest, config, d, 0);
        RewardedHandlerAdapter loadListener = new RewardedHandlerAdapter(scarRewardedAdHandler, rewardedLoader);
        // The listener is attached before the task reaches k.f, so it is in place whenever the
        // load runs.
        rewardedLoader.adListener = loadListener;
        k.f(new RewardedLoadTask(this, rewardedLoader, adRequest));
    }



    @Override
    public final void b(Context context, BannerView bannerView, AdRequest2 adRequest, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        BannerLoader bannerLoader = new BannerLoader(context, adRequest, config, d, 0);

        // The view, the size and a new AdView are all set on the loader before its load is handed
        // to k.f.
        bannerLoader.bannerView = bannerView;
        bannerLoader.width = width;
        bannerLoader.height = height;
        bannerLoader.adView = new AdView(context);


        BannerHandlerAdapter loadListener = new BannerHandlerAdapter(scarBannerAdHandler, bannerLoader);
        bannerLoader.adListener = loadListener;
        k.f(new ResultRunnable(bannerLoader,0));
    }

    @Override
    public final void c(Context context, AdRequest2 adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialLoader interstitialLoader = new InterstitialLoader(context, adRequest, config, d, 0);
        InterstitialHandlerAdapter loadListener =
                new InterstitialHandlerAdapter(scarInterstitialAdHandler, interstitialLoader);
        interstitialLoader.adListener = loadListener;
        k.f(new InterstitialLoadTask(this, interstitialLoader, adRequest));
    }

}
