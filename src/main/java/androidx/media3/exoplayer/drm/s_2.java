/*
 * Holds a selector and three argument objects and, when run, casts them for the chosen case and
 * makes one forwarded call. As in h, the constructor takes the selector last. The slot an object
 * is stored in does not always match its position in the call: case 0 passes e first, and case 4
 * passes d before c. Selectors 0 through 9 target static methods, and any other value invokes b on
 * the callback in c.
 */
package androidx.media3.exoplayer.drm;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.lormetix.adn.m.e;
import com.applovin.impl.q2;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.x6_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import license.LicenseResult;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

public final class s_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * Callers must put each object in the slot its case reads (c, d or e), not in call order; a
     * wrong slot fails with a ClassCastException at run time.
     */
    public s_2(Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                // The session comes from e, the helper from c and the license result from d.
                OfflineLicenseHelper.e((DrmSession) this.e, (OfflineLicenseHelper) this.c, (LicenseResult) this.d);
                return;
            case 1:
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h) this.c, (q2) this.d, (Runnable) this.e);
                return;
            case 2:
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) this.c, (b_2) this.d, (Context) this.e);
                return;
            case 3:
                x6_2.b((com.applovin.impl.sdk.k) this.c, (String) this.d, (b_2) this.e);
                return;
            case 4:
                // The listener sits in d and the notifications object in c, so storage order
                // differs from argument order.
                EventListenerNotifications.b((EventListener) this.d, (EventListenerNotifications) this.c, (Throwable) this.e);
                return;
            case 5:
                FlutterFirebaseCrashlyticsPlugin.i((FlutterFirebaseCrashlyticsPlugin) this.c, (Map) this.d, (TaskCompletionSource) this.e);
                return;
            case 6:
                FlutterFirebaseFirestorePlugin.k((GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp) this.c, (List) this.d, (GeneratedAndroidFirebaseFirestore.Result) this.e);
                return;
            case 7:
                WebViewClientProxyApi.WebViewClientImpl.g((WebViewClientProxyApi.WebViewClientImpl) this.c, (WebView) this.d, (String) this.e);
                return;
            case 8:
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) this.c, (Handler) this.d, (Runnable) this.e);
                return;
            case 9:
                ExternalParser.c((ExternalParser) this.c, (InputStream) this.d, (Metadata) this.e);
                return;
            // Selectors outside 0–9 reach here; c must be the e.a_2 callback, and d and e are
            // passed to its b.
            default:
                e.a_2 callback = (e.a_2) this.c;
                com.lormetix.adn.a.m_2 request = (com.lormetix.adn.a.m_2) this.d;
                callback.b(request, (com.lormetix.adn.k.f) this.e);
                return;
        }
    }
}
