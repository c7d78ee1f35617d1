/*
 * Packs a target and an opcode into one Runnable that, when run, casts the target to the type its
 * opcode expects and performs one action. Most cases are a single call. Opcode 3 also schedules
 * follow-up work, opcode 14 handles a side sheet that may still be settling, and opcode 16
 * conditionally stops work held by a yh.h.
 */
package app.dispatch;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.lormetix.adn.q.A;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.openwrap.ALPubMaticOpenWrapNative;
import com.appsflyer.internal.AFd1ySDK;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.a2_2;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import wh.k0_2;

// Runs one of several actions on a single target, chosen by opcode.
public final class SecondaryDispatchRunnable implements Runnable {
    /**
     * Opcodes 0 to 16 have cases. Anything else falls to the default, which casts the target to
     * z9.o_2 and starts its c.
     */
    public final int opcode;
    public final Object target;

    /**
     * Like DispatchRunnable, the order is target then opcode.
     */
    public SecondaryDispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: ((A) this.target).p(); return;
            case 1: ((Toolbar) this.target).invalidateMenu(); return;
            case 2: DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) this.target); return;
            case 3: { c6.s_2 dv = (c6.s_2) this.target;
                      // dv.l is started first, then dv.e is called with dv.u and 2000L.
                      // DispatchRunnable opcode 3 starts m on the same type instead.
                      dv.l.start();
                      dv.e(dv.u, 2000L); } return;
            case 4: DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.target); return;
            case 5: MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target); return;
            case 6: MaxAdPlacer.c((MaxAdPlacer) this.target); return;
            case 7: AFd1ySDK.d((AFd1ySDK) this.target); return;
            case 8: ((MraidInteractor) this.target).handleVisibilityParamsCheck(); return;
            case 9: VungleThreadPoolExecutor.c((VungleThreadPoolExecutor) this.target); return;
            case 10: AdView.k((AdView) this.target); return;
            case 11: ALPubMaticOpenWrapNative.a((ALPubMaticOpenWrapNative) this.target); return;
            case 12: ((PNAPIContentInfoView) this.target).closeLayout(); return;
            case 13: FileLoader.a((FileLoader) this.target); return;
            case 14: { SideSheetBehavior.c cv = (SideSheetBehavior.c) this.target;
                       // b is cleared before anything else, on every run of this case.
                       cv.b = false;
                       SideSheetBehavior sheet = cv.this$0;
                       ViewDragHelper drag = sheet.j;
                       // continueSettling(true) returns true while the drag helper is still moving
                       // the view. In that case cv.a is called again with cv.a. Once settling has
                       // ended, or if there is no helper, sheet.f(cv.a) runs only when sheet.i is
                       // 2.
                       if (drag == null || !drag.continueSettling(true)) {
                           if (sheet.i == 2) sheet.f(cv.a);
                       } else {
                           cv.a(cv.a);
                       } } return;
            case 15: a2_2.a((a2_2) this.target); return;
            case 16: { yh.h w = (yh.h) this.target;
                       k0_2.b_2 s = w.e;
                       // s.a() is called only when e exists and both flags d and c of its state
                       // are false, while w.d is cleared in every case, even when e is null.
                       if (s != null) {
                           k0_2.a_2 st = s.a;
                           if (!st.d && !st.c) s.a();
                       }
                       w.d = null; } return;
            default: ((z9.o_2) this.target).c.start(); return;
        }
    }
}
