// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;

/** A plain view: a load reports loaded (after init), attaching it reports displayed. */
public class LevelPlayBannerAdView extends FrameLayout {
    private final String adUnitId;
    private LevelPlayBannerAdViewListener listener;
    private boolean loaded;

    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) { this.listener = listener; }
    /**
     * Ignored here, unlike LevelPlay, which uses the size to lay out the banner.
     */
    public void setAdSize(LevelPlayAdSize size) {}
    /**
     * Both refresh calls do nothing here, unlike LevelPlay, which pauses and resumes automatic
     * reloading.
     */
    public void pauseAutoRefresh() {}
    public void resumeAutoRefresh() {}
    public void destroy() { listener = null; }

    public void loadAd() {
        LevelPlay.load(adUnitId, () -> { loaded = true; if (listener != null) listener.onAdLoaded(new LevelPlayAdInfo(adUnitId)); },
                e -> { if (listener != null) listener.onAdLoadFailed(e); });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) {
            LevelPlayBannerAdViewListener l = listener;
            LevelPlay.show(adUnitId, null, () -> l.onAdDisplayed(new LevelPlayAdInfo(adUnitId)), null);
        }
    }
}
