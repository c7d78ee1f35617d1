/*
 * Holds up to three argument objects and an integer selector, and when run casts the arguments to
 * the types of the chosen case and passes them to a single call. The selector decides both the
 * casts and the target, so a selector paired with objects of other types fails only at run time,
 * with a ClassCastException. Selectors 0 through 7 each forward to one static method. Every other
 * value builds a PendingCall from a MethodCall and its Result and hands it to an OperationRunner.
 * Instances share nothing, and each run reads only the four final fields.
 */
package androidx.media3.exoplayer.drm;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import calls.PendingCall;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.gi_2;
import com.inmobi.media.la_2;

import config.ConfigClient;

import app.dispatch.PairDispatchRunnable;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.HashMap;
import java.util.Map;

import runner.OperationRunner;
import runner.Registry;

public final class h implements Runnable {
    /**
     * Selector read by run(); it is fixed at construction, so one instance always makes the same
     * call.
     */
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The selector comes last here, unlike in j and k; callers must keep the objects in the first,
     * second, third order that each case casts them in.
     */
    public h(Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void run() {
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        switch (this.b) {
            case 0:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second, (Exception) third);
                return;
            case 1:
                WebViewRenderProcessClientAdapter.b((WebViewRenderProcessClient) first, (WebView) second, (WebViewRenderProcessImpl) third);
                return;
            case 2:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) first, (String) second, (String) third);
                return;
            case 3:
                l2.F((AppLovinAdRewardListener) first, (AppLovinAd) second, (Map) third);
                return;
            case 4:
                com.unity3d.services.core.webview.WebView.b((com.unity3d.services.core.webview.WebView) first, (String) second, (ValueCallback) third);
                return;
            case 5:
                FirebaseRemoteConfigPlugin.d((Map) first, (ConfigClient) second, (TaskCompletionSource) third);
                return;
            case 6:
                WebViewClientProxyApi.WebViewClientImpl.D((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second, (String) third);
                return;
            case 7:
                la_2.a((la_2) first, (gi_2) second, (Context) third);
                return;
            // Any selector outside 0–7, negative ones included, lands here.
            default:
                HashMap entries = Registry.entries;
                PendingCall pendingCall = new PendingCall((MethodCall) first, (MethodChannel.Result) second);
                OperationRunner operationRunner = (OperationRunner) third;
                // The follow-up PairDispatchRunnable is built with the same runner and PendingCall
                // that execute receives.
                operationRunner.execute(pendingCall, new PairDispatchRunnable(20, operationRunner, pendingCall));
                return;
        }
    }
}
