/*
 * Holds a selector and two argument objects and, when run, makes one deferred call chosen by the
 * selector. Most cases cast the two objects and forward them to a single method. Cases 9 and 14
 * hold inline logic: case 9 swaps the texture and surface of a VideoSurfaceView and notifies its
 * listeners, and case 14 answers a Flutter method call with whether the activity window keeps the
 * screen on. Selectors outside 0–16 fall to the default case. A selector paired with objects of
 * other types fails at run time with a ClassCastException.
 */
package androidx.media3.exoplayer.drm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lormetix.adn.ads.LormeTixAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.Ik;
import com.inmobi.media.L5;
import com.ironsource.pa_2;
import com.mbridge.msdk.config.dynamic.utils.image.b_2;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.unity3d.mediation.LevelPlayAdError;

import connectivity.ConnectivityMonitor;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.HashMap;
import java.util.Map;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import app.platform.PlatformDataPlugin;

import video.VideoSurfaceView;

public final class j implements Runnable {
    public final int b;
    public final Object c;
    public final Object d_3;

    /**
     * Takes the selector first, then the two objects in the order the chosen case casts them.
     */
    public j(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d_3 = second;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.d_3);
                return;
            case 1:
                com.applovin.impl.sdk.k.m((com.applovin.impl.sdk.k) this.c, (AppLovinSdk.SdkInitializationListener) this.d_3);
                return;
            case 2:
                // This case keeps the context in c and the logger in d_3, so the pair is passed to
                // Companion.a in the reverse of storage order.
                AppEventsLoggerImpl appEventsLoggerImpl = (AppEventsLoggerImpl) this.d_3;
                AppEventsLoggerImpl.Companion.a((Context) this.c, appEventsLoggerImpl);
                return;
            case 3:
                pa_2.s((LevelPlayAdError) this.c, (pa_2) this.d_3);
                return;
            case 4:
                com.ironsource.sdk.controller.v_2.b((com.ironsource.sdk.controller.v_2) this.c, (String) this.d_3);
                return;
            case 5:
                b_2.i((ImageView) this.c, (com.mbridge.msdk.video.dynview.shape.a_2) this.d_3);
                return;
            case 6:
                IntentLauncher.a((IntentLauncher) this.c, (Intent) this.d_3);
                return;
            case 7:
                EventListenerNotifications.n((EventListenerNotifications) this.c, (Consumer) this.d_3);
                return;
            // The listener in d_3 must be a callback previously registered with the
            // ConnectivityManager owned by the monitor in c.
            case 8:
                ((ConnectivityMonitor) this.c).connectivityManager.unregisterNetworkCallback((ConnectivityMonitor.NetworkListener) this.d_3);
                return;
            case 9:
                VideoSurfaceView target = (VideoSurfaceView) this.c;
                SurfaceTexture oldTexture = target.surfaceTexture;
                Surface oldSurface = target.surface;
                SurfaceTexture newTexture = (SurfaceTexture) this.d_3;
                Surface newSurface = new Surface(newTexture);
                // The fields are replaced before any listener runs, so a listener that reads
                // target.surface already sees the new surface.
                target.surfaceTexture = newTexture;
                target.surface = newSurface;
                for (VideoSurfaceView.SurfaceListener listener : target.listeners) {
                    listener.onVideoSurfaceCreated(newSurface);
                }
                // The old objects are released only after every listener has received the new
                // surface. When no earlier texture or surface was set, both are null and release
                // is skipped.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            case 10:
                FlutterFirebaseAnalyticsPlugin.p((TaskCompletionSource) this.c, (FlutterFirebaseAnalyticsPlugin) this.d_3);
                return;
            case 11:
                FlutterFirebaseCorePlugin.d((FlutterFirebaseCorePlugin) this.c, (TaskCompletionSource) this.d_3);
                return;
            case 12:
                FlutterFirebaseMessagingPlugin.e((Map) this.c, (TaskCompletionSource) this.d_3);
                return;
            case 13:
                PNBitmapDownloader.b((PNBitmapDownloader) this.c, (Exception) this.d_3);
                return;
            case 14:
                PlatformDataPlugin platformDataPlugin = (PlatformDataPlugin) this.c;
                Activity activity = platformDataPlugin.activity;
                boolean keptOn = false;
                Window window;
                WindowManager.LayoutParams attributes;
                // The flags fall back to 0 when there is no activity, window or layout params,
                // which reports false. For example, flags containing 0x80 (FLAG_KEEP_SCREEN_ON)
                // report true, while flags of 0 report false.
                int flags = activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null ? attributes.flags : 0;
                // The raw flags are logged before the bit test, including the fallback 0.
                Log.d("PDC", "IsKeptScreenOn flags:" + flags);
                if ((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
                    keptOn = true;
                }
                ((MethodChannel.Result) this.d_3).success(Boolean.valueOf(keptOn));
                return;
            case 15:
                com.lormetix.adn.h0.d.a((com.lormetix.adn.h0.d) this.c, (LormeTixAd) this.d_3);
                return;
            case 16:
                Ik.b((Ik) this.c, (HashMap) this.d_3);
                return;
            // Selectors outside 0–16 arrive here, with c cast to Integer and d_3 to Context.
            default:
                L5.a((Integer) this.c, (Context) this.d_3);
                return;
        }
    }
}
