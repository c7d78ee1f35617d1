/*
 * Holds a selector and two argument objects and, when run, makes one deferred call picked by the
 * selector, forwarding most cases to a static or instance method. Cases 10, 11 and 18 hold inline
 * logic. Case 10 decides whether a native ad view counts as shown and, if so, runs the impression
 * path. Case 11 answers a Flutter method call with whether the display has a cutout. Case 18 adds
 * a tracker to a banner and then updates it. Selectors other than 0–18 use the default case.
 */
package androidx.media3.exoplayer.drm;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import banner.BannerView2;
import banner.NativeTracker;

import com.lormetix.adn.ads.LormeTixAd;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.applovin.impl.a3_2;
import com.applovin.impl.y4_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.L5;
import com.inmobi.media.mh_2;
import com.ironsource.Jf;
import com.ironsource.Mc;
import com.ironsource.pa_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import connectivity.ConnectivityMonitor;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import platform.PlatformDataChannel;

import state.StateListener;
import state.StateSnapshot;

import ad.views.NativeShowTask;
import ad.views.VastConfigManager;
import ad.views.VastTrackingSender;

public final class k implements Runnable {
    public final int b;
    public final Object c;
    public final Object d_3;

    /**
     * Selector first, then the objects in the order the chosen case casts them; a mismatch fails
     * with a ClassCastException when run.
     */
    public k(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d_3 = second;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.d_3);
                return;
            case 1:
                BasePreloadManager.a((BasePreloadManager) this.c, (MediaSource) this.d_3);
                return;
            case 2:
                ApsAsyncUtil.c((ApsAsyncUtil.ApsReturnRunnable) this.c, (ApsAsyncUtil.ApsExecutionListener) this.d_3);
                return;
            case 3:
                y4_2.e((y4_2) this.c, (a3_2) this.d_3);
                return;
            case 4:
                Jf.c((Jf) this.c, (Mc) this.d_3);
                return;
            case 5:
                pa_2.q((LevelPlayAdInfo) this.c, (pa_2) this.d_3);
                return;
            case 6:
                ((MolocoUnityLoadCallback) this.c).onAdLoadSuccess((String) this.d_3);
                return;
            case 7:
                SmaatoSdkRepository.o((Consumer) this.c, (Exception) this.d_3);
                return;
            case 8:
                ShowOperationState.b((ShowOperationState) this.c, (String) this.d_3);
                return;
            // The receiver in d_3 must have been registered on the same context that the monitor
            // in c holds.
            case 9:
                ((ConnectivityMonitor) this.c).context.unregisterReceiver((ConnectivityMonitor.ConnectivityReceiver) this.d_3);
                return;
            case 10:
                InnerNativeMgr innerNativeMgr = (InnerNativeMgr) this.c;
                TPNativeInfo nativeInfo = innerNativeMgr.p;
                // Stays null when there is no native info, or no asset with id 201 or 203 carries
                // an image; width and height then count as 0 in the cover test below.
                TPNativeInfo.Asset.Img img = null;
                if (nativeInfo != null) {
                    ArrayList<TPNativeInfo.Asset> assets = nativeInfo.getAssets();
                    // an image of asset 201 wins over one of asset 203
                    for (TPNativeInfo.Asset asset : assets) {
                        if (201 == asset.getId() && asset.getImg() != null) {
                            img = asset.getImg();
                            break;
                        }
                    }
                    if (img == null) {
                        for (TPNativeInfo.Asset asset : assets) {
                            if (203 == asset.getId() && asset.getImg() != null) {
                                img = asset.getImg();
                                break;
                            }
                        }
                    }
                }
                ViewGroup viewGroup = (ViewGroup) this.d_3;
                // Java binds && before ||, so the view is rejected either when visibility is
                // required and a(View) returns false, or when isCover reports it covered for the
                // chosen image size. A rejected view goes to a(ViewGroup), and the run ends
                // without counting.
                if (InnerImpressionUtils.needViewVisible(innerNativeMgr.l) && !innerNativeMgr.a((View) viewGroup) || InnerImpressionUtils.isCover(viewGroup, innerNativeMgr.l, img == null ? 0 : img.getW(), img == null ? 0 : img.getH())) {
                    innerNativeMgr.a(viewGroup);
                    return;
                }
                // Only views that pass the checks advance x, and the impression path runs once x
                // reaches getValidCount for l. For example, with a valid count of 3, the first two
                // passing runs only raise x to 1 and 2, and the third reaches 3 and continues.
                innerNativeMgr.x++;
                if (!(innerNativeMgr.x >= InnerImpressionUtils.getValidCount(innerNativeMgr.l))) {
                    innerNativeMgr.a(viewGroup);
                    return;
                }
                // The accepted view is stored in w before NativeShowTask is queued on the main
                // thread.
                innerNativeMgr.w = viewGroup;
                InnerTaskManager.getInstance().runOnMainThread(new NativeShowTask(innerNativeMgr));
                InnerSendEventMessage innerSendEventMessage = innerNativeMgr.m;
                // The show-end event and the listener callback are each skipped when their target
                // is null, while the VAST steps below always run on the config of o.
                if (innerSendEventMessage != null) {
                    innerSendEventMessage.sendShowEndAd(1);
                }
                VastConfigManager.getInstance().getClass();
                VastConfigManager.process(innerNativeMgr.o.getVastVideoConfig());
                VastTrackingSender.sendMediaUrl(innerNativeMgr.n, innerNativeMgr.m, VastManager.getVastNetworkMediaUrl(innerNativeMgr.o.getVastVideoConfig()));
                Log.i("InnerSDK", "onShown");
                TPInnerAdListener adListener = innerNativeMgr.e;
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                return;
            case 11:
                // getDisplayCutout exists only from API 28, so older releases report no cutout
                // without reading the insets.
                int sdkInt = Build.VERSION.SDK_INT;
                PlatformDataChannel platformDataChannel = (PlatformDataChannel) this.c;
                boolean hasCutout;
                if (sdkInt >= 28) {
                    hasCutout = platformDataChannel.activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null;
                } else {
                    platformDataChannel.getClass();
                    hasCutout = false;
                }
                Log.d("PDC", "cutoutScreen:" + hasCutout);
                // The reply is recomputed with the same API check and cutout test instead of
                // reusing the logged value, and goes back as a Boolean through the result in d_3.
                boolean cutout = sdkInt >= 28 && platformDataChannel.activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null;
                ((MethodChannel.Result) this.d_3).success(Boolean.valueOf(cutout));
                return;
            case 12:
                FullScreenAd.i((FullScreenAd) this.c, (io.bidmachine.rendering.model.Error) this.d_3);
                return;
            case 13:
                FlutterFirebaseMessagingPlugin.m((Map) this.c, (TaskCompletionSource) this.d_3);
                return;
            case 14:
                com.lormetix.adn.h0.d.c((com.lormetix.adn.h0.d) this.c, (LormeTixAd) this.d_3);
                return;
            case 15:
                ((StateListener) this.c).onStateChanged((StateSnapshot) this.d_3);
                return;
            case 16:
                L5.b((WindowInsets) this.c, (Context) this.d_3);
                return;
            case 17:
                mh_2.a((Function1) this.c, (mh_2) this.d_3);
                return;
            case 18:
                BannerView2 bannerView = (BannerView2) this.c;
                NativeTracker nativeTracker = (NativeTracker) this.d_3;
                // The tracker joins the banner's group before update(null, null) runs on it, so it
                // is already in the list during that first update.
                bannerView.trackerGroup.trackers.add(nativeTracker);
                nativeTracker.update(null, null);
                return;
            // Selectors outside 0–18, negative ones included, call b on c with d_3.
            default:
                ((com.lormetix.adn.n.c.e) this.c).b((com.lormetix.adn.a.m_2) this.d_3);
                return;
        }
    }
}
