/*
 * Runnable that creates an Open Measurement session for InnerNativeMgr using verification details
 * from its event trackers. It looks for a tracker with event 555, method 2 and a non-empty URL,
 * then builds the session as video or native display. For video it passes the media events to r.
 * It then starts the session and signals loaded. Results go into the manager's fields i, j and k.
 * Any Throwable, including one from a malformed tracker URL, stops the setup and is only logged.
 */
package ad.views;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.Iterator;

public final class NativeAdSessionSetup implements Runnable {
    public final InnerNativeMgr manager;

    public NativeAdSessionSetup(InnerNativeMgr innerNativeMgr) {
        this.manager = innerNativeMgr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InnerNativeMgr innerNativeMgr = this.manager;
        try {
            String str = null;
            URL url = null;
            String str2 = null;
            if (innerNativeMgr.p.getEventTrackers() != null) {
                Iterator<TPNativeInfo.EventTracker> it = innerNativeMgr.p.getEventTrackers().iterator();
                // The loop does not stop at a match, so the last matching tracker's URL wins. A
                // later match without ext keeps the vendor key and parameters from an earlier one.
                while (it.hasNext()) {
                    TPNativeInfo.EventTracker next = it.next();
                    if (next.getEvent() == 555 && next.getMethod() == 2 && !TextUtils.isEmpty(next.getUrl())) {
                        // A malformed URL throws here and skips the whole session setup.
                        url = new URL(next.getUrl());
                        TPNativeInfo.EventTracker.Ext ext = next.getExt();
                        if (ext != null) {
                            String verification_parameters = ext.getVerification_parameters();
                            str = ext.getVendorkey();
                            str2 = verification_parameters;
                        }
                    }
                }
            }
            boolean isVideo = innerNativeMgr.o.getVastVideoConfig() != null;
            // If no tracker matched, url, verification parameters and vendor key are all passed as
            // null.
            innerNativeMgr.i = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), url, str2, str, null, isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
            if (innerNativeMgr.i != null) {
                innerNativeMgr.j = AdEvents.createAdEvents(innerNativeMgr.i);
                if (isVideo) {
                    // Media events are created only for video, so k is not set for display ads.
                    innerNativeMgr.k = MediaEvents.createMediaEvents(innerNativeMgr.i);
                    if (innerNativeMgr.r != null) {
                        innerNativeMgr.r.setMediaEvent(innerNativeMgr.i, innerNativeMgr.k);
                    }
                }
                innerNativeMgr.i.start();
                // Without ad events the session stays started, but no loaded event is sent.
                if (innerNativeMgr.j == null) {
                    return;
                }
                if (isVideo) {
                    // Unlike AdSessionSetupTask, video is reported as non-skippable, with
                    // auto-play set to true.
                    innerNativeMgr.j.loaded(VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE));
                } else {
                    innerNativeMgr.j.loaded();
                }
            }
        } catch (Throwable th) {
            Log.d("InnerSDK", "setupAdSession failed", th);
        }
    }
}
