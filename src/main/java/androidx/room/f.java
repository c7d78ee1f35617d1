/*
 * Packs one deferred call into a Runnable so it can be handed off and run later. A constructor
 * fixes a kind number and up to three objects. run switches on the kind, casts the objects to the
 * types that kind expects, and passes them to a static helper on the receiver's class; the default
 * kind answers a Flutter logging method call instead. The fields are final, so an instance repeats
 * the same call if run again.
 */
package androidx.room;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.logging2.LogChannelPlugin;

import com.applovin.impl.mediation.h;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.inmobi.media.la_2;
import com.inmobi.media.na_2;
import com.ironsource.y2_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.logging.Logger;

// b selects the deferred call; c is its receiver, d and e its arguments.
public final class f implements Runnable {
    public final int b;
    public final Object c;
    public final Object e;
    public final Object d;

    /**
     * The caller must pair the kind with matching object types; a mismatch only surfaces when run
     * casts them, as a ClassCastException.
     */
    public f(Object target, Object value, Object extra, int kind) {
        this.b = kind;
        this.c = target;
        this.d = value;
        this.e = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) this.c, (String) this.d, (Object[]) this.e);
                return;
            case 1:
                h.s((h) this.c, (MaxAdapterResponseParameters) this.d, (Activity) this.e);
                return;
            case 2:
                y2_2.L((y2_2) this.c, (View) this.d, (FrameLayout.LayoutParams) this.e);
                return;
            case 3:
                SmaatoSdkRepository.h((SmaatoSdkRepository) this.c, (String) this.d, (Consumer) this.e);
                return;
            case 4:
                // The kind-4 constructor stores the error in e and the message in d, so the
                // arguments are read here in that crossed order.
                ShowOperationState.c((ShowOperationState) this.c, (UnityAds.UnityAdsShowError) this.e, (String) this.d);
                return;
            case 5:
                la_2.a((la_2) this.c, (na_2) this.d, (Activity) this.e);
                return;
            // Any kind outside 0 to 5 lands here. Both "log_name" and "msg" must be present. A
            // name with no registered logger still answers TRUE, but nothing is passed to the
            // executor.
            default:
                LogChannelPlugin logChannelPlugin = (LogChannelPlugin) this.c;
                MethodCall methodCall = (MethodCall) this.d;
                MethodChannel.Result result = (MethodChannel.Result) this.e;
                String logName = (String) methodCall.argument("log_name");
                String message = (String) methodCall.argument("msg");
                if (logName != null && message != null) {
                    Logger logger = logChannelPlugin.loggers.get(logName);
                    if (logger != null) {
                        logChannelPlugin.executor.execute(new androidx.window.area.d(14, logger, message));
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                result.error("INVALID_ARGUMENTS", "Invalid arguments", null);
                return;
        }
    }

    /**
     * Typed shortcut for kind 4, equivalent to f(state, message, error, 4).
     */
    public f(ShowOperationState showOperationState, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        this.b = 4;
        this.c = showOperationState;
        this.e = unityAdsShowError;
        this.d = message;
    }
}
