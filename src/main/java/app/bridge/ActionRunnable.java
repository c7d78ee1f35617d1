/*
 * Packages one deferred call as a Runnable: the integer kind fixed at construction picks which of
 * twenty branches run() takes. The untyped target and argument are cast to whatever that branch
 * expects, so a wrong pairing shows up only as a ClassCastException when run() executes. Most
 * branches hand both objects straight to a static helper on the target's class. A few do the work
 * inline: recording on-demand exception counts before passing a Flutter error to the crash
 * controller, stamping an attempt time before running a task, or answering a method-channel call.
 */
package app.bridge;

import android.util.Log;
import android.view.View;

import androidx.room.QueryInterceptorDatabase;

import com.appsflyer.internal.AFj1rSDK;
import com.inmobi.ads.InMobiBanner;
import com.ironsource.Jf;
import com.ironsource.Mc;
import com.ironsource.Ua;
import com.ironsource.f3_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.pa_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.audio.AudioEventDispatcher;
import app.media.MediaUtil;
import app.logging2.LogChannelPlugin;
import app.settings.SettingsProvider;
import app.util.Backoff;

// Runs one of several deferred callbacks, selected by kind.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 18 each have their own case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, held as Object and cast in run(); its required type depends
     * entirely on kind.
     */
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 18: the plugin becomes the target and the result the argument, while the
     * method call is accepted but not stored, so run() replies without looking at it.
     */
    public ActionRunnable(LogChannelPlugin plugin, MethodCall call, MethodChannel.Result result) {
        this.kind = 18;
        this.target = plugin;
        this.argument = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashCore core = (CrashCore) this.target;
                CrashController controller = core.controller;
                ExceptionCounter counter = core.onDemandCounter;
                // Both counters are written as decimal strings before the settings check, so the
                // keys are refreshed even when the error itself ends up not being handled.
                controller.setInternalKey("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(counter.recordedExceptions.get()));
                core.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(counter.droppedExceptions.get()));
                CrashController crashController = core.controller;
                Thread thread = Thread.currentThread();
                SettingsProvider settings = crashController.settingsProvider;
                // Without a settings provider the error is only logged as a warning and goes no
                // further; with one, it is handled on whatever thread runs this task, with the
                // final flag set to true.
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null);
                } else {
                    crashController.handleException(settings, thread, (FlutterError) this.argument, true);
                }
                return;
            case 1:
                QueryInterceptorDatabase.a((QueryInterceptorDatabase) this.target, (String) this.argument);
                return;
            case 2:
                app.events.ListForwarder forwarder = (app.events.ListForwarder) this.target;
                // The list goes to the forwarder's receiver together with the forwarder's own
                // token.
                forwarder.receiver.deliver(forwarder.token, (List) this.argument);
                return;
            case 3:
                com.applovin.impl.d0_2.a((com.applovin.impl.d0_2) this.target, (View) this.argument);
                return;
            case 4:
                AFj1rSDK.g((AFj1rSDK) this.target, (Runnable) this.argument);
                return;
            case 5:
                Jf.f((Jf) this.target, (Mc) this.argument);
                return;
            case 6:
                Ua.f((Ua) this.target, (String) this.argument);
                return;
            case 7:
                f3_2.b((IronSourceError) this.target, (f3_2) this.argument);
                return;
            case 8:
                pa_2.n((LevelPlayAdInfo) this.target, (pa_2) this.argument);
                return;
            case 9:
                com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2) this.target, (String) this.argument);
                return;
            case 10:
                // The ad unit id is read from the ad argument, and only that id reaches the target
                // callback's onAdHidden.
                String adUnitId = ((MolocoAd) this.argument).getAdUnitId();
                ((MolocoUnityShowCallback) this.target).onAdHidden(adUnitId);
                return;
            case 11:
                LinkHandler.a((LinkHandler) this.target, (List) this.argument);
                return;
            case 12:
                ((com.lormetix.adn.v.n_2.a_2) this.target).a((Exception) this.argument);
                return;
            case 13:
                Backoff backoff = (Backoff) this.target;
                backoff.getClass();
                // The wall-clock time in milliseconds is stored before the argument task runs, so
                // it marks the start of the attempt and stays set even if the task throws.
                backoff.lastAttemptTime = new Date().getTime();
                ((Runnable) this.argument).run();
                return;
            case 14:
                FullScreenAd.l((FullScreenAd) this.target, (PrivacySheetParams) this.argument);
                return;
            case 15:
                FlutterFirebaseFirestorePlugin.d((GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp) this.target, (GeneratedAndroidFirebaseFirestore.Result) this.argument);
                return;
            case 16:
                InMobiBanner.a((InMobiBanner) this.target, (Function0) this.argument);
                return;
            case 17:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                dispatcher.getClass();
                int sdkInt = MediaUtil.sdkInt;
                com.google.android.exoplayer2.i.b_2 listener = dispatcher.listener;
                Exception error = (Exception) this.argument;
                // The error is forwarded to onAudioCodecError on the object reached through the
                // dispatcher's listener; a null dispatcher already fails at the getClass() call
                // above.
                listener.this$0.r.onAudioCodecError(error);
                return;
            case 18:
                MethodChannel.Result result = (MethodChannel.Result) this.argument;
                // Always replies with success, carrying the path taken from the plugin's logger
                // value; this branch never sends an error reply.
                result.success(((LogChannelPlugin) this.target).logger.getValue().getPath());
                return;
            // Any kind outside 0 to 18 falls here and expects an lormetix listener target.
            default:
                ((com.lormetix.adn.n.f.a_2) this.target).b((com.lormetix.adn.n.f) this.argument);
                return;
        }
    }
}
