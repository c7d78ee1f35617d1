/*
 * Global layout listener that removes itself and then decides whether a native ad's display counts
 * as a show. When InnerNativeMgr.a(n) returns true, it logs a timeout and sends the VAST error
 * trackers code "900". Otherwise, if v is not yet set, it sets v and records the show. With the
 * default impression setting, that means posting NativeShowTask, sending show-end and impression
 * events and notifying the ad listener; otherwise the container goes to the manager's
 * a(ViewGroup).
 */
package ad.views;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;
import java.util.Iterator;

public final class NativeImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver adView;
    public final InnerNativeMgr manager;
    public final ViewGroup viewGroup;

    public NativeImpressionListener(InnerNativeMgr innerNativeMgr, ViewTreeObserver viewTreeObserver, ViewGroup viewGroup) {
        this.manager = innerNativeMgr;
        this.adView = viewTreeObserver;
        this.viewGroup = viewGroup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, hence the check. Removing it at all keeps later layout passes
        // from running this logic again.
        if (this.adView.isAlive()) {
            this.adView.removeOnGlobalLayoutListener(this);
        }
        InnerNativeMgr innerNativeMgr = this.manager;
        if (innerNativeMgr.a(innerNativeMgr.n)) {
            Log.v("InnerSDK", "adx native time out");
            TPInnerNativeAd nativeAd = innerNativeMgr.o;
            // Without a VAST config, the timeout is only logged.
            if (nativeAd != null && nativeAd.getVastVideoConfig() != null) {
                // A set merges duplicate tracker URLs, and empty contents are dropped before
                // sending.
                HashSet<String> hashSet = new HashSet<>();
                Iterator<VastTracker> it = innerNativeMgr.o.getVastVideoConfig().getErrorTrackers().iterator();
                while (it.hasNext()) {
                    VastTracker next = it.next();
                    if (!TextUtils.isEmpty(next.getContent())) {
                        hashSet.add(next.getContent());
                    }
                }
                VastTrackingSender.sendErrors(hashSet, "900", VastManager.getVastNetworkMediaUrl(innerNativeMgr.o.getVastVideoConfig()));
                return;
            }
            return;
        }
        Log.i("InnerSDK", "mIsShowing = " + innerNativeMgr.v);
        // v is set before any reporting, so a second pass cannot count the impression twice.
        if (innerNativeMgr.v) {
            return;
        }
        innerNativeMgr.v = true;
        if (InnerImpressionUtils.isDefaultImpressionSetting(innerNativeMgr.l)) {
            innerNativeMgr.w = this.viewGroup;
            // Only the show task goes through runOnMainThread; the tracking calls below run
            // directly on the calling thread.
            InnerTaskManager.getInstance().runOnMainThread(new NativeShowTask(innerNativeMgr));
            InnerSendEventMessage innerSendEventMessage = innerNativeMgr.m;
            if (innerSendEventMessage != null) {
                innerSendEventMessage.sendShowEndAd(1);
            }
            VastConfigManager.getInstance();
            VastConfigManager.trackImpression(innerNativeMgr.o.getVastVideoConfig());
            VastTrackingSender.sendImpression(innerNativeMgr.n, innerNativeMgr.m, VastManager.getVastNetworkMediaUrl(innerNativeMgr.o.getVastVideoConfig()));
            Log.i("InnerSDK", "onShown");
            TPInnerAdListener adListener = innerNativeMgr.e;
            if (adListener != null) {
                adListener.onAdImpression();
                return;
            }
            return;
        }
        // Other impression settings leave the decision to the manager with this container, and v
        // is already true at this point.
        innerNativeMgr.a(this.viewGroup);
    }
}
