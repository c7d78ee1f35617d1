/*
 * Turns a kind code and three captured objects into a Runnable, so one class can carry many
 * unrelated callbacks to a later thread or executor. Nothing is checked at construction. run()
 * switches on kind, casts the three slots to the types its branch expects, passes them to a single
 * static helper and returns. If a kind does not match the objects it was given, the error appears
 * only when run() executes, as a ClassCastException from the cast.
 */
package androidx.media3.exoplayer.drm;

import android.content.Context;
import android.view.View;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.c;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.La;
import com.ironsource.X2;
import com.ironsource.X2$a;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.core.properties.SdkProperties;

import futures.PendingResult;

import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.dynamiclinks.FlutterFirebaseDynamicLinksPlugin;

import java.util.List;
import java.util.Map;

// Runs one of several deferred three-argument calls, chosen by kind.
public final class u_2 implements Runnable {

    /**
     * Picks the branch in run(). Codes 0 to 11 each have their own call, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;

    /**
     * What each slot holds depends on kind, and the call order is not always the field order:
     * kinds 0 and 11 pass second before first.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the last parameter here, unlike the two-argument runnable in this package, which
     * takes it first.
     */
    public u_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;this.first = first;this.second = second;this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.a((DrmSession) this.second, (OfflineLicenseHelper) this.first, (PendingResult) this.third);
                return;
            case 1:
                WebViewCompat.b((WebViewStartUpConfig) this.first, (WebViewCompat.WebViewStartUpCallback) this.second, (Context) this.third);
                return;
            case 2:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.first, (String) this.second, (MaxError) this.third);
                return;
            case 3:
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 4:
                c.a((c) this.first, (b_2) this.second, (c.b_2) this.third);
                return;
            case 5:
                // Second must be a Long or null, while third is handed over as a plain Object
                // without any cast.
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) this.first, (Long) this.second, this.third);
                return;
            case 6:
                z1_2.b((z1_2) this.first, (y1_2) this.second, (List) this.third);
                return;
            case 7:
                La.l((La) this.first, (LevelPlayAdError) this.second, (LevelPlayAdInfo) this.third);
                return;
            case 8:
                X2$a.b((X2) this.first, (View) this.second, (View) this.third);
                return;
            case 9:
                SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 10:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 11:
                // The plugin is read from second and the map from first, the reverse of the
                // default branch.
                FlutterFirebaseAnalyticsPlugin.a((FlutterFirebaseAnalyticsPlugin) this.second, (Map)this.first, (TaskCompletionSource) this.third);
                return;
            default:
                FlutterFirebaseDynamicLinksPlugin.a((FlutterFirebaseDynamicLinksPlugin) this.first, (Map)this.second, (TaskCompletionSource) this.third);
                return;
        }
    }
}
