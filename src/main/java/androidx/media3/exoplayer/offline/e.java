/*
 * Holds one captured object and a kind code, and run() uses kind to decide which single-argument
 * action to apply to that object. Most branches cast the object and pass it to a static helper. A
 * few act on it directly, such as the connection timeout in kind 15, which clears the timer,
 * reports the delay and marks the connection OFFLINE.
 */
package androidx.media3.exoplayer.offline;

import androidx.room.RoomTrackingLiveData;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.y3_2;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.Ik;
import com.ironsource.La;
import com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter;
import com.ironsource.o6_2;
import com.ironsource.sd_2;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import sync.StateMachine;

import app.text.BannerView2;
import app.text.ConnectionState;

import io.bidmachine.rendering.ad.view.AdView;

import java.util.Locale;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

// Runs one of several deferred single-target calls, chosen by kind.
public final class e implements Runnable {

    /**
     * Branch selector. Codes 0 to 18 are listed, and any other value starts a banner view's
     * scheduler.
     */
    public final int kind;

    /**
     * Cast in run() to the type its branch needs, so a mismatch surfaces only then, as a
     * ClassCastException.
     */
    public final Object target;

    /**
     * Unlike the two-argument runnables in this package, the target comes before the kind here.
     */
    public e(Object target, int kind) {
        this.kind = kind;this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadHelper.g((DownloadHelper)this.target);
                return;
            case 1:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.target);
                return;
            case 2:
                BidMachineBannerAdapter.b((BidMachineBannerAdapter) this.target);
                return;
            case 3:
                DTBAdMRAIDBannerController.x((DTBAdMRAIDBannerController) this.target);
                return;
            case 4:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
                return;
            case 5:
                AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.target);
                return;
            case 6:
                y3_2.r((y3_2) this.target);
                return;
            case 7:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) this.target);
                return;
            case 8:
                FirebaseMessaging firebaseMessaging = ((FirebaseMessaging)this.target);
                        // The call to l() happens only when f_3.b() returns true; otherwise this
                        // branch does nothing.
                        if (firebaseMessaging.f_3.b()) {
                            firebaseMessaging.l();
                        }
                return;
            case 9:
                La.f((La) this.target);
                return;
            case 10:
                o6_2.e((o6_2) this.target);
                return;
            case 11:
                sd_2.f((sd_2) this.target);
                return;
            case 12:
                AppBackgroundAwareHandler.c((AppBackgroundAwareHandler) this.target);
                return;
            case 13:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            case 14:
                             ((IUnityAdsInitializationListener)this.target).onInitializationComplete();
                         return;
            case 15:
                StateMachine stateMachine = ((StateMachine)this.target);
                        // Clearing the timer field first means the machine no longer holds this
                        // timer by the time it reports and changes state.
                        stateMachine.timer = null;
                        c8.j.c(stateMachine.state == ConnectionState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                        Locale locale = Locale.ENGLISH;
                        // Reporting comes before setState, so the message is issued while the
                        // state is still what it was when the timer fired.
                        stateMachine.report("Backend didn't respond within 10 seconds\n");
                        // After the timeout the connection is treated as OFFLINE rather than left
                        // UNKNOWN.
                        stateMachine.setState(ConnectionState.OFFLINE);
                return;
            case 16:
                AdView.p((AdView) this.target);
                return;
            case 17:
                HyBidEndCardView.e((HyBidEndCardView) this.target);
                return;
            case 18:
                Ik.b((Ik) this.target);
                return;
            // Reached for every kind above 18 and for negative kinds.
            default:
                ((BannerView2)this.target).scheduler.start();
                return;
        }
    }
}
