/*
 * Runnable that builds an Open Measurement session and stores the session and its event objects on
 * the m_2 object it is given. It treats the creative as video when the VAST config has a disk
 * media file URL, and as native display otherwise. It then registers the container as the measured
 * view, declares the other views in the host's list a as friendly obstructions, starts the session
 * and signals loaded. Any failure is logged, and fields that were already set keep their values.
 */
package ad.views;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.m_2;
import com.tp.vast.VastVideoConfig;

import java.util.Iterator;

public final class AdSessionSetupTask implements Runnable {
    public final m_2 host;
    public final VastVideoConfig videoConfig;
    public final ViewGroup container;

    public AdSessionSetupTask(m_2 host, VastVideoConfig vastVideoConfig, ViewGroup viewGroup) {
        this.host = host;
        this.videoConfig = vastVideoConfig;
        this.container = viewGroup;
    }

    
    @Override
    public final void run() {
        m_2 adHost = this.host;
        VastVideoConfig vastVideoConfig = this.videoConfig;
        // Without the config there is no vendor list, and without a container there is nothing to
        // register, so both are required.
        if (vastVideoConfig == null || this.container == null) {
            return;
        }
        try {
            boolean isVideo = !TextUtils.isEmpty(vastVideoConfig.getDiskMediaFileUrl());
            adHost.l = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), vastVideoConfig.getViewabilityVendors(), null, isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
            // When no session is created, no events are set up and nothing is started.
            if (adHost.l != null) {
                adHost.m = AdEvents.createAdEvents(adHost.l);
                adHost.n = MediaEvents.createMediaEvents(adHost.l);
                if (isVideo) {
                    TPInnerMediaView mediaView = adHost.f;
                    if (mediaView != null) {
                        mediaView.setMediaEvent(adHost.l, adHost.n);
                    }
                }
                if (this.container == null) {
                    return;
                }
                adHost.l.registerAdView(this.container);
                if (adHost.l != null && adHost.a != null) {
                    Iterator<View> it = adHost.a.iterator();
                    while (it.hasNext()) {
                        View next = it.next();
                        // f is skipped so the media view is not declared an obstruction of its own
                        // measurement. Null entries are also skipped.
                        if (next != null && next != adHost.f) {
                            adHost.l.addFriendlyObstruction(next, FriendlyObstructionPurpose.OTHER, null);
                        }
                    }
                }
                // start() follows registration and obstruction setup, and loaded is sent only
                // after it, because OM events need a started session.
                adHost.l.start();
                if (adHost.m != null) {
                    if (isVideo) {
                        // Video is reported as skippable, with host.u as the skip offset and
                        // auto-play set to true.
                        adHost.m.loaded(VastProperties.createVastPropertiesForSkippableMedia(adHost.u, true, Position.STANDALONE));
                    } else {
                        adHost.m.loaded();
                    }
                }
            }
        } catch (Throwable th) {
            Log.d("InnerInterSplash", "setupAdSession failed", th);
        }
    }
}
