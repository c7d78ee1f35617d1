package ads.pangle;

import android.app.Activity;

import adsource.ShowRequest;

import kotlin.jvm.functions.Function0;

public final class PangleRewardedShowFunction implements Function0 {
    public final PangleRewardedAd ad;
    public final ShowRequest showRequest;
    public final Activity activity;

    public PangleRewardedShowFunction(PangleRewardedAd pangleRewardedAd, ShowRequest showRequest, Activity activity) {
        this.ad = pangleRewardedAd;
        this.showRequest = showRequest;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final PangleRewardedAd rewardedAd = this.ad;
        final PangleRewardedAd.State state = rewardedAd.getCurrentState();
        // The result is false when nothing is loaded. Otherwise it is true once show() has been
        // called.
        if (state == null) {
            rewardedAd.logError("Pangle rewarded ad not ready to show", null);
            return false;
        }
        // The request is stored before show() so it is already set on the state.
        state.setLastShowRequest(this.showRequest);
        rewardedAd.log("Showing Pangle rewarded ad");
        state.getAd().show(this.activity);
        return true;
    }
}
