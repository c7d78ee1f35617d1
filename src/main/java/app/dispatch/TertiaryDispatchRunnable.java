/*
 * Packs a target and an opcode into one Runnable that, when run, casts the target to the type its
 * opcode expects and makes exactly one call with it, usually a static method given the target. The
 * opcode and target are final, so each instance repeats the same action.
 */
package app.dispatch;

import androidx.room.QueryInterceptorStatement;

import com.lormetix.adn.q.A;
import com.applovin.impl.f3_2;
import com.appsflyer.internal.AFd1ySDK;
import com.inmobi.media.a2_2;
import com.ironsource.adapters.smaato.interstitial.SmaatoInterstitialAdapter;
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter;
import com.ogury.ad.internal.ca_2;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.rendering.ad.view.AdView;

import kotlin.jvm.functions.Function0;

// Runs one of several actions on a single target, chosen by opcode.
public final class TertiaryDispatchRunnable implements Runnable {
    /**
     * Opcodes 0 to 14 have cases. Any other value casts the target to a2_2 in the default.
     */
    public final int opcode;
    public final Object target;

    /**
     * The order is target then opcode, as in the other single-target runnables.
     */
    public TertiaryDispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: ((A) this.target).n(); return;
            case 1: QueryInterceptorStatement.b((QueryInterceptorStatement) this.target); return;
            // Passes the constant 2 to i, unlike the other runnables' opcode 3 cases on the same
            // type, which start a field.
            case 2: ((c6.s_2) this.target).i(2); return;
            // Calls notImplemented on the target's a field, not on the target itself.
            case 3: ((cd.j) this.target).a.notImplemented(); return;
            case 4: ((f3_2) this.target).h(); return;
            case 5: com.applovin.impl.sdk.l.b((com.applovin.impl.sdk.l) this.target); return;
            case 6: AFd1ySDK.b((AFd1ySDK) this.target); return;
            case 7: com.mbridge.msdk.config.component.status.b_2.a((com.mbridge.msdk.config.component.status.b_2) this.target); return;
            case 8: ((GoogleAdvertisingClientInfo) this.target).fetchGAIDandTrackingEnabled(); return;
            case 9: VungleThreadPoolExecutor.b((VungleThreadPoolExecutor) this.target); return;
            // The target must be a Kotlin Function0, which is handed to ca_2.a.
            case 10: ca_2.a((Function0) this.target); return;
            case 11: SmaatoInterstitialAdapter.b((SmaatoInterstitialAdapter) this.target); return;
            case 12: SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target); return;
            case 13: AdView.q((AdView) this.target); return;
            // The target must be an InterstitialAd, a different type from the adapter class whose
            // static method runs.
            case 14: VungleInterstitialAdapter.a((InterstitialAd) this.target); return;
            default: a2_2.c((a2_2) this.target); return;
        }
    }
}
