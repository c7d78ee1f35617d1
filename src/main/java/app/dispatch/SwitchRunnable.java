/*
 * Wraps one of many two-argument calls as a `Runnable` whose `kind` is fixed at construction, so
 * the call can be queued and run later. `run` casts `first` and `second` to the types that kind
 * needs and passes them to a single call. Most kinds forward straight to a static helper, but kind
 * 10 logs the close of a Firestore stream, checks that it was started and moves it into the error
 * state. Kind 14 reads the screen brightness and returns it to a Flutter method-channel result.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.util.Consumer;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import app.platform.PlatformDataPlugin;

import util.Preconditions;

import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.q.v_2;
import com.applovin.impl.sdk.k;
import com.appsflyer.internal.AFj1rSDK;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.hh_2;
import com.inmobi.media.ih_2;
import com.inmobi.media.mh_2;
import com.ironsource.Qd;
import com.ironsource.Wd;
import com.ironsource.ee_2;
import com.ironsource.pa_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.platform.AndroidPlatform;

import state.RemoteState;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import rpc.ArgBoundDispatcher;

// Runs the call selected by kind with the two captured values.
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in `run`; values 0 to 18 have their own cases and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on `kind`; a value of the wrong type throws `ClassCastException`
     * only when `run` executes.
     */
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                v_2.a_2.a((com.lormetix.adn.d.j) first, (v_2) second);
                break;
            case 1:
                DefaultAudioSink.b((AudioSink.Listener) first, (AudioSink.AudioTrackConfig) second);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second);
                break;
            case 3:
                k.b((k) first, (String) second);
                break;
            case 4:
                AFj1rSDK.f((AFj1rSDK) first, (Runnable) second);
                break;
            case 5:
                AppEventQueue.d((AccessTokenAppIdPair) first, (SessionEventsState) second);
                break;
            case 6:
                Wd wd = (Wd) first;
                // The helper takes the captured values in reverse order, `second` before `first`.
                ee_2.h((Qd) second, wd);
                break;
            case 7:
                pa_2.o((LevelPlayAdInfo) first, (pa_2) second);
                break;
            case 8:
                Throwable error = (Throwable) second;
                UnityAds.d((IUnityAdsInitializationListener) first, error);
                break;
            case 9:
                AndroidPlatform.a((AndroidPlatform) first, (Consumer) second);
                break;
            case 10:
                com.google.firebase.firestore.remote.a_2.c remoteStream = (com.google.firebase.firestore.remote.a_2.c) first;
                ArgBoundDispatcher argBoundDispatcher = (ArgBoundDispatcher) second;
                // A good status closing the stream is logged at debug level, any other at warning
                // level with the status itself.
                boolean ok = argBoundDispatcher.isOk();
                com.google.firebase.firestore.remote.a_2 outerStream = remoteStream.this$0;
                if (ok) {
                    // The identity hash, printed in hex, tells apart separate stream instances of
                    // the same class in the logs.
                    Logger.debug(outerStream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(outerStream)));
                } else {
                    Logger.warn(outerStream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(outerStream)), argBoundDispatcher);
                }
                // Runs after the logging, so the close is logged either way; if this check throws,
                // the error-state change below does not happen.
                Preconditions.checkState(outerStream.d(), "Can't handle server close on non-started stream!");
                outerStream.a(RemoteState.Error, argBoundDispatcher);
                break;
            case 11:
                // This helper also takes its arguments in reverse: the completion source first,
                // then the string.
                FlutterFirebaseCorePlugin.g((TaskCompletionSource) second, (String) first);
                break;
            case 12:
                FlutterFirebaseMessagingBackgroundService.a((Intent) first, (CountDownLatch) second);
                break;
            case 13:
                ((com.lormetix.adn.b0.a_2) first).a((LormeTixAd) second);
                break;
            case 14:
                PlatformDataPlugin platformDataPlugin = (PlatformDataPlugin) first;
                Activity activity = platformDataPlugin.activity;
                // Stays at 1.0, full brightness, if the system setting cannot be read.
                float brightness = 1.0f;
                Window window;
                WindowManager.LayoutParams attributes;
                float windowBrightness;
                // A missing activity, window or attributes object counts as 1.0, so the window's
                // own value is taken as set to full.
                if (activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
                    windowBrightness = attributes.screenBrightness;
                } else {
                    windowBrightness = 1.0f;
                }
                // A negative window value means the system brightness setting applies.
                if (windowBrightness < 0.0f) {
                    try {
                        Context context = platformDataPlugin.activity;
                        // The system setting runs 0 to 255, so 128 becomes about 0.502; the result
                        // is on the same 0 to 1 scale as the window value.
                        brightness = ((float) Settings.System.getInt(context != null ? context.getContentResolver() : null, "screen_brightness")) / 255.0f;
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    brightness = windowBrightness;
                }
                Log.d("PDC", "GetBrightness:" + brightness);
                MethodChannel.Result result = (MethodChannel.Result) second;
                // Sends the result once as a boxed `Float`, on both the window path and the
                // system-setting path.
                result.success(Float.valueOf(brightness));
                break;
            case 15:
                com.lormetix.adn.h0.d.b((com.lormetix.adn.h0.d) first, (LormeTixAd) second);
                break;
            case 16:
                ((com.lormetix.adn.k.k.a_2) first).a((Context) second);
                break;
            case 17:
                ih_2.a((Function1) first, (hh_2) second);
                break;
            case 18:
                mh_2.b((Function1) first, (mh_2) second);
                break;
            // Runs for any kind not matched above, casting both values to the pipeline types.
            default:
                com.mbridge.msdk.config.component.pipeline.a_2.c((com.mbridge.msdk.config.component.pipeline.a_2) first, (com.mbridge.msdk.config.component.base.b_2) second);
                break;
        }
    }
}
