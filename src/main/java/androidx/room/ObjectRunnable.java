/*
 * Defers one action on a single object. The constructor records the object and an opcode, and
 * run() casts the object to the type that opcode needs and calls into it. Branches 0 to 21 each
 * perform one step, mostly a single static or instance call. The inline ones reply to a Flutter
 * channel with the observatory URI, finish an Activity, or swap a pending callback on an
 * activity's handler. Any other opcode runs the default branch, which calls perform() on a
 * pending-work object.
 */
package androidx.room;

import android.app.Activity;
import android.os.Handler;

import app.guru.system.NewGuruActivity;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.applovin.impl.s3_2;
import com.applovin.impl.v1;
import com.applovin.impl.y3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.la_2;
import com.ironsource.Q2;
import com.ironsource.y2_2;
import com.pubmatic.sdk.common.session.POBAppStateMonitor;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.util.network.NetworkRequest;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;

import work.PendingWork;

public final class ObjectRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    /**
     * Object first, opcode second. No checks run, so a mismatched object fails with
     * ClassCastException inside run().
     */
    public ObjectRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                QueryInterceptorDatabase.b((QueryInterceptorDatabase) this.target);
                break;
            case 1:
                DTBAdMRAIDInterstitialController.i((DTBAdMRAIDInterstitialController) this.target);
                break;
            case 2:
                s3_2.c((s3_2) this.target);
                break;
            case 3:
                v1.L((v1) this.target);
                break;
            case 4:
                y3_2.n((y3_2) this.target);
                break;
            case 5:
                Q2.e((Q2) this.target);
                break;
            case 6:
                com.ironsource.lifecycle.b_2.a((com.ironsource.lifecycle.b_2) this.target);
                break;
            case 7:
                y2_2.N((y2_2) this.target);
                break;
            case 8:
                com.mbridge.msdk.config.component.common.network.connect.socket.c.a((com.mbridge.msdk.config.component.common.network.connect.socket.c) this.target);
                break;
            case 9:
                POBAppStateMonitor.d((POBAppStateMonitor) this.target);
                break;
            case 10:
                ShowOperationState.a((ShowOperationState) this.target);
                break;
            case 11:
                MRAIDPresenter.a((MRAIDPresenter) this.target);
                break;
            case 12:
                // The URI is read from the static FlutterJNI accessor at run time and sent as the
                // successful result of the target channel call.
                String observatoryUri = FlutterJNI.getObservatoryUri();
                ((MethodChannel.Result) this.target).success(observatoryUri);
                break;
            case 13:
                ((com.lormetix.adn.v.c.a_2) this.target).c();
                break;
            case 14:
                FullScreenAd.h((FullScreenAd) this.target);
                break;
            case 15:
                NetworkRequest.a((NetworkRequest) this.target);
                break;
            case 16:
                FlutterFirebaseFirestorePlugin.e((TaskCompletionSource) this.target);
                break;
            case 17:
                AndroidWebkitLibraryPigeonInstanceManager.a((AndroidWebkitLibraryPigeonInstanceManager) this.target);
                break;
            case 18:
                ((com.lormetix.adn.b0.b_2) this.target).c();
                break;
            case 19:
                ((Activity) this.target).finish();
                break;
            case 20:
                la_2.e((la_2) this.target);
                break;
            case 21:
                int i = NewGuruActivity.DEFAULT_FLAGS;
                NewGuruActivity newGuruActivity = (NewGuruActivity) this.target;
                Handler handler = newGuruActivity.mainHandler;
                // Any still-queued delayedCallback on this handler is dropped before the new
                // runnable is posted, so it does not also run. The posted runnable carries the
                // activity and the value 17.
                handler.removeCallbacks(newGuruActivity.delayedCallback);
                handler.post(new androidx.compose.ui.platform.f(newGuruActivity, 17));
                break;
            default:
                ((PendingWork) this.target).perform();
                break;
        }
    }
}
