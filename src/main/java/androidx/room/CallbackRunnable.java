/*
 * Defers a no-argument action on a single object. The constructor records the object and an
 * opcode, and run() casts the object to the type that opcode expects and acts on it. Most branches
 * hand the object to one static or instance call. A few carry out several steps inline: updating a
 * stream state, replying on a Flutter method channel, starting an animation, dispatching an engine
 * event, moving a connection offline or creating a table. Opcodes 0 to 23 are matched, and any
 * other int reaches the default branch, which runs a SQL statement.
 */
package androidx.room;

import android.animation.AnimatorSet;
import android.view.View;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.appsflyer.internal.AFa1uSDK;
import com.appsflyer.internal.AFc1bSDK;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.k;
import com.ironsource.Bf;
import com.ironsource.sd_2;
import com.ironsource.xf_2;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tradplus.ads.base.config.UserImpEcpmManager;

import io.bidmachine.rendering.ad.view.AdView;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

import java.util.HashMap;

import local.SchemaUpgrade;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import app.ads.bidding.InterstitialBidder;
import app.text.BannerView2;
import app.text.NetworkState;

import ads.core.EventParams;

import remote.RemoteState;

public final class CallbackRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    /**
     * Takes the object first and the opcode second. Nothing is validated, so a wrong object type
     * surfaces as a ClassCastException when run() casts it.
     */
    public CallbackRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                AutoCloser.b((AutoCloser) this.target);
                break;
            case 1:
                DtbOmSdkSessionManager.a((DtbOmSdkSessionManager) this.target);
                break;
            case 2:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) this.target);
                break;
            case 3:
                AFa1uSDK.h((AFc1bSDK) this.target);
                break;
            case 4:
                AppEventQueue.c((FlushReason) this.target);
                break;
            case 5:
                CodelessMatcher.a((CodelessMatcher) this.target);
                break;
            case 6:
                Bf.i((Bf) this.target);
                break;
            case 7:
                sd_2.i((sd_2) this.target);
                break;
            case 8:
                xf_2.f((xf_2) this.target);
                break;
            case 9:
                ExpirationBasedDnsResourceCache.c((ExpirationBasedDnsResourceCache) this.target);
                break;
            case 10:
                RichMediaAdContentView.h((RichMediaAdContentView) this.target);
                break;
            case 11:
                UserImpEcpmManager.a((UserImpEcpmManager) this.target);
                break;
            case 12:
                com.google.firebase.firestore.remote.a_2 stream = (com.google.firebase.firestore.remote.a_2) this.target;
                // The state moves to Healthy only when c() returns true. Otherwise h_3 keeps
                // whatever value it had.
                if (stream.c()) {
                    stream.h_3 = RemoteState.Healthy;
                }
                break;
            case 13:
                int i = InnerSecondEndCardView.i;
                InnerSecondEndCardView innerSecondEndCardView = (InnerSecondEndCardView) this.target;
                // getClass() dereferences the target, so a null target throws a
                // NullPointerException here, on the current thread, instead of later inside the
                // posted task.
                innerSecondEndCardView.getClass();
                // The work is re-posted to the main thread through the task manager rather than
                // done on whichever thread runs this runnable.
                InnerTaskManager.getInstance().runOnMainThread(new com.tp.adx.sdk.ui.views.s_2(innerSecondEndCardView));
                break;
            case 14:
                ((BridgeEventHandler) this.target).onAdSkipped();
                break;
            case 15:
                AdView.i((AdView) this.target);
                break;
            case 16:
                PlatformViewsController.c((PlatformViewsController) this.target);
                break;
            case 17:
                FlutterFirebaseCrashlyticsPlugin.c((TaskCompletionSource) this.target);
                break;
            case 18:
                // Replies to the Flutter call with an empty map rather than null, so the Dart side
                // receives a map with no entries.
                HashMap map = new HashMap();
                ((MethodChannel.Result) this.target).success(map);
                break;
            case 19:
                com.google.android.material.search.e searchAnimator = (com.google.android.material.search.e) this.target;
                View view = searchAnimator.c;
                // Pushes the view down by its full height before h(true) builds the animator set.
                // For example, a 120 px tall view is offset 120 px below its laid-out position.
                view.setTranslationY(view.getHeight());
                AnimatorSet animatorSet = searchAnimator.h(true);
                // The listener is attached before start(), so it is registered before any
                // animation callback can fire.
                animatorSet.addListener(new com.google.android.material.search.c(searchAnimator));
                animatorSet.start();
                break;
            case 20:
                MRAIDInterstitial.k0((MRAIDInterstitial) this.target);
                break;
            case 21:
                com.lormetix.adn.g0.d.r((com.lormetix.adn.g0.d) this.target);
                break;
            case 22:
                InterstitialBidder interstitialBidder = (InterstitialBidder) this.target;
                // Sends event code 110 with a parameter object whose first four slots are null. It
                // carries this bidder's instance number as the fifth value and 15 as the last.
                interstitialBidder.engine.dispatch(110, new EventParams(null, null, null, null, interstitialBidder.instanceNumber, 15));
                break;
            case 23:
                k store = ((BannerView2) this.target).connection;
                // The flag is cleared and a() runs before g is told the state is OFFLINE, so g
                // observes the connection after both steps.
                store.h_3 = false;
                store.a();
                store.g.c(NetworkState.OFFLINE);
                break;
            default:
                ((SchemaUpgrade) this.target).db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                break;
        }
    }
}
