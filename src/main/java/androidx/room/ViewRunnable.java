/*
 * Defers a single-object action selected by an opcode. The constructor stores the object and
 * opcode, and run() casts the object and performs the matching step. Most branches forward to one
 * call, while two do inline work: tearing down a video surface and submitting a new task to a work
 * queue's executor. Opcodes 0 to 17 are matched, and every other value takes the default branch.
 */
package androidx.room;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.k;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.inmobi.media.Xn;
import com.ironsource.Q2;
import com.ironsource.Sd;
import com.ironsource.ee_2$b;
import com.ironsource.y2_2;
import com.pubmatic.sdk.common.session.POBAppStateMonitor;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import video.VideoSurface;

import work.WorkQueue;

public final class ViewRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    public ViewRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                QueryInterceptorDatabase.n((QueryInterceptorDatabase) this.target);
                break;
            case 1:
                DTBAdMRAIDInterstitialController.j((DTBAdMRAIDInterstitialController) this.target);
                break;
            case 2:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                break;
            case 3:
                MaxAdViewImpl.k((MaxAdViewImpl) this.target);
                break;
            case 4:
                k.j((k) this.target);
                break;
            case 5:
                Q2.d((Q2) this.target);
                break;
            case 6:
                ee_2$b.c((Sd) this.target);
                break;
            case 7:
                com.ironsource.lifecycle.b_2.d((com.ironsource.lifecycle.b_2) this.target);
                break;
            case 8:
                y2_2.K((y2_2) this.target);
                break;
            case 9:
                ((com.mbridge.msdk.config.component.common.network.retry.c) this.target).c();
                break;
            case 10:
                POBAppStateMonitor.e((POBAppStateMonitor) this.target);
                break;
            case 11:
                BannerViewModel.j((BannerViewModel) this.target);
                break;
            case 12:
                // The target here is itself a Runnable, passed on to the link handler rather than
                // run directly.
                LinkHandler.b((Runnable) this.target);
                break;
            case 13:
                MRAIDPresenter.b((MRAIDPresenter) this.target);
                break;
            case 14:
                VideoSurface videoSurface = (VideoSurface) this.target;
                Surface surface = videoSurface.surface;
                // Listeners hear onSurfaceDestroyed before anything is released, and only when a
                // Surface exists, so they are told while the Surface is still unreleased.
                if (surface != null) {
                    for (VideoSurface.Listener listener : videoSurface.listeners) {
                        listener.onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = videoSurface.surfaceTexture;
                if (surfaceTexture != null) {
                    // Each object is released only if present, the texture first and then the
                    // Surface.
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a repeated run do nothing: no listener calls and no
                // second release.
                videoSurface.surfaceTexture = null;
                videoSurface.surface = null;
                break;
            case 15:
                ViewObserver.a((ViewObserver) this.target);
                break;
            case 16:
                ((MRAIDView) this.target).close();
                break;
            case 17:
                Xn.c((Xn) this.target);
                break;
            default:
                // Reached by opcode 18 and any other unmatched value. The trigger's outer
                // WorkQueue supplies the executor, and each run submits a fresh Task instance.
                WorkQueue workQueue = ((WorkQueue.Trigger) this.target).this$0;
                workQueue.executor.submit(workQueue.new Task());
                break;
        }
    }
}
