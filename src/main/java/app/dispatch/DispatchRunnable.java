/*
 * Packs a target object and an opcode into one Runnable so that a single class can carry many
 * unrelated deferred actions. run() casts target to the type its opcode expects and performs
 * exactly one call on it. Both fields are final, so an instance does the same thing each time it
 * runs.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.room.QueryInterceptorDatabase;

import com.lormetix.adn.q.A;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.applovin.impl.w3;
import com.applovin.impl.z0;
import com.facebook.bolts.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchView;
import com.inmobi.media.a2_2;
import com.ironsource.La;
import com.ironsource.Wd;
import com.ironsource.adapters.smaato.rewardedvideo.SmaatoRewardedVideoAdapter;
import com.ironsource.fe;
import com.ironsource.pa_2;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import net.pubnative.lite.sdk.views.HyBidAdView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

// Runs one of several actions on a single target, chosen by opcode.
public final class DispatchRunnable implements Runnable {
    /**
     * Opcodes 0 to 17 have their own cases. Any other value, negatives included, falls to the
     * default, which casts the target to a2_2.
     */
    public final int opcode;
    public final Object target;

    /**
     * The argument order is target then opcode, unlike PairDispatchRunnable, which takes the
     * opcode first.
     */
    public DispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target whose type does not match its opcode's cast throws ClassCastException when run,
        // not at construction.
        switch (opcode) {
            case 0: ((A) this.target).o(); return;
            case 1: ((Toolbar) this.target).collapseActionView(); return;
            case 2: QueryInterceptorDatabase.l((QueryInterceptorDatabase) this.target); return;
            case 3: { c6.s_2 vp = (c6.s_2) this.target; vp.m.start(); } return;
            case 4: DTBInterstitialActivity.a((DTBInterstitialActivity) this.target); return;
            // commit writes synchronously and its boolean result is dropped, so a failed write is
            // not reported here.
            case 5: { SharedPreferences.Editor editor = (SharedPreferences.Editor) this.target; editor.commit(); } return;
            case 6: w3.a((w3) this.target); return;
            case 7: z0.i((z0) this.target); return;
            case 8: CancellationTokenSource.a((CancellationTokenSource) this.target); return;
            case 9: La.k((La) this.target); return;
            case 10: fe.h((Wd) this.target); return;
            case 11: pa_2.p((pa_2) this.target); return;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and the view supplies both the context
            // and the window the keyboard is shown for.
            case 12: View v = ((View) this.target); ContextCompat.getSystemService(v.getContext(), InputMethodManager.class).showSoftInput(v, 1); return;
            case 13: FlutterFirebaseMessagingPlugin.h((TaskCompletionSource) this.target); return;
            case 14: SmaatoRewardedVideoAdapter.a((SmaatoRewardedVideoAdapter) this.target); return;
            case 15: ((SearchView) this.target).k(); return;
            case 16: HyBidAdView.b((HyBidAdView) this.target); return;
            case 17: FileLoader.b((FileLoader) this.target); return;
            default: a2_2.f((a2_2) this.target); return;
        }
    }
}
