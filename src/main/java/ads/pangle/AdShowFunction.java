/*
 * Wraps one of three ad show actions as a no-argument function whose Boolean result says whether a
 * show was started. type picks the action, and target, argument and extra hold its inputs, cast to
 * the types that action needs.
 */
package ads.pangle;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.inmobi.media.Hg;
import com.inmobi.media.M0;

import max.MaxRewardedController;
import interstitial.InterstitialShowRequest;
import adsource.ShowRequest;

import kotlin.jvm.functions.Function0;

public final class AdShowFunction implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public AdShowFunction(Object target, Object argument, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched, so every other type runs the rewarded branch. A type that does
        // not match the stored objects fails with ClassCastException.
        switch (this.type) {
            case 0:
                final PangleInterstitialAd interstitialAd = (PangleInterstitialAd)this.target;
                final PangleInterstitialAd.InterstitialState state = interstitialAd.state;
                // A null state means no ad is loaded, so the show request is not stored and false
                // is returned.
                if (state == null) {
                    interstitialAd.logError("Pangle interstitial ad not ready to show", null);
                    return false;
                }
                state.showRequest = (InterstitialShowRequest)this.argument;
                interstitialAd.log("Showing Pangle interstitial ad");
                state.ad.show((Activity)this.extra);
                return true;
            case 1:
                final M0 m0 = (M0)this.argument;
                final Hg hg = (Hg)this.extra;
                return com.inmobi.media.e.a((Function0)this.target, m0, hg);
            default:
                final MaxRewardedController controller = (MaxRewardedController)this.target;
                final MaxRewardedAd rewardedAd = controller.rewardedAd;
                boolean shown = false;
                // A missing ad and an ad that is not ready both leave shown false. A null show
                // request only makes the placement null.
                if (rewardedAd != null && rewardedAd.isReady()) {
                    final ShowRequest showRequest = (ShowRequest)this.argument;
                    rewardedAd.showAd((showRequest != null) ? showRequest.getPlacement() : null, (Activity)this.extra);
                    shown = true;
                }
                controller.log("show result: " + shown);
                return shown;
        }
    }
}
