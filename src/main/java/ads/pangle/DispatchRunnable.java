/*
 * Packs one deferred call into a Runnable. The constructor stores a selector and two operands, and
 * run casts the operands to the types the selected branch needs and forwards them to a static or
 * instance method. Most branches only forward. Branch 15 tells a controller's listener that an ad
 * was dismissed, but only if a listener is set. Branch 18 runs a wrapped task, records any
 * exception on its owner and rethrows it.
 */
package ads.pangle;

import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.widget.ImageView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.applovin.impl.h2;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFa1uSDK;
import com.appsflyer.internal.AFh1jSDK;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ik;
import com.ironsource.Bf;
import com.ironsource.La;
import com.ironsource.Mc;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.p9_2;
import com.ironsource.xf_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.services.store.core.api.Store;

import drm.DrmLicenseResult;

import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.rendering.ad.view.AdView;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler;

import java.util.HashMap;
import java.util.Map;

import app.sdk.SdkInitCallback;
import lorveno.AdInstance;
import lorveno.AdEventListener;
import ads.core.BaseAdController;

import concurrent.TaskFuture;

/**
 * Runs one of several deferred calls; {@code type} selects which one.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. The values 0 through 20 pick specific calls, and every other
     * value reaches the default branch and its casts.
     */
    public final int type;
    /**
     * First operand, usually the receiver. Its runtime class must match the cast in the selected
     * branch, or run throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // No branch checks for null before casting. A null operand passes the cast, and it only
        // fails where the branch dereferences target: 0, 14, 15, 16, 18, 19 and default.
        switch (type) {
            case 0:
                // Reports the init request to the callback with false. Branch 0 of
                // ResultDispatchRunnable passes true for the same callback shape.
                final SdkInitRequest checkFailed = (SdkInitRequest)argument;
                ((SdkInitCallback)target).invoke(checkFailed, false);
                break;
            case 1:
                final h2 impl = (h2)target;
                final AppLovinAd onAdImpression = (AppLovinAd)argument;
                h2.d(impl, onAdImpression);
                break;
            case 2:
                final AFh1jSDK request = (AFh1jSDK)argument;
                AFa1uSDK.c((AFa1uSDK)target, request);
                break;
            case 3:
                final Mc[] adUnitAdapters = (Mc[])argument;
                Bf.f((Bf)target, adUnitAdapters);
                break;
            case 4:
                final La rewardHandler = (La)target;
                final LevelPlayReward reward = (LevelPlayReward)argument;
                La.m(rewardHandler, reward);
                break;
            case 5:
                final IronSourceError ironSourceError = (IronSourceError)target;
                final p9_2 provider = (p9_2)argument;
                p9_2.b(ironSourceError, provider);
                break;
            case 6:
                final xf_2 tracker = (xf_2)target;
                final String eventId = (String)argument;
                xf_2.g(tracker, eventId);
                break;
            case 7:
                // Here target is the bitmap and argument the image view, and both go unchanged to
                // the static helper.
                com.mbridge.msdk.config.dynamic.utils.image.b_2.j((Bitmap)target, (ImageView)argument);
                break;
            case 8:
                // The exception arrives as data in argument and is handed to the static helper
                // with the consumer, not thrown.
                SmaatoSdkRepository.d((Consumer)target, (Exception)argument);
                break;
            case 9:
                final DrmLicenseResult resultBitrate = (DrmLicenseResult)argument;
                OfflineLicenseHelper.b((OfflineLicenseHelper)target, resultBitrate);
                break;
            case 10:
                final io.bidmachine.rendering.model.Error error = (io.bidmachine.rendering.model.Error)argument;
                AdView.s((AdView)target, error);
                break;
            case 11:
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)argument;
                // Here target is cast to Map rather than to the plugin, and the completion source
                // follows it.
                FlutterFirebaseCrashlyticsPlugin.m((Map)target, taskCompletionSource);
                break;
            case 12:
                EventChannel.EventSink eventSink = (EventChannel.EventSink)target;
                HashMap eventArgs = (HashMap)argument;
                TransactionStreamHandler.b(eventSink, eventArgs);
                break;
            case 13:
                final String tag = (String)target;
                final Violation violation = (Violation)argument;
                FragmentStrictMode.a(tag, violation);
                break;
            case 14:
                ((com.lormetix.adn.d.d)target).b(argument);
                break;
            case 15:
                final BaseAdController baseAdController = (BaseAdController)target;
                final AdInstance instance = (AdInstance)argument;
                // The listener is read when run executes, not when the runnable was built, so a
                // listener set or cleared in between is honored. With no listener the dismissal is
                // dropped.
                final AdEventListener adEventListener = baseAdController.listener;
                if (adEventListener != null) {
                    adEventListener.onAdDismissed(instance);
                    break;
                }
                break;
            case 16:
                com.lormetix.adn.k.n_2 adSink = (com.lormetix.adn.k.n_2)target;
                com.lormetix.adn.k.o_2.e event = (com.lormetix.adn.k.o_2.e)argument;
                adSink.b(event);
                break;
            case 17:
                final Ik ad = (Ik)target;
                final InMobiAdRequestStatus status = (InMobiAdRequestStatus)argument;
                Ik.a(ad, status);
                break;
            case 18:
                Runnable runnable2 = (Runnable)target;
                // An Exception from the wrapped task is stored on the execution's owner and then
                // rethrown, so the caller of run still sees it. An Error is not caught and skips
                // the owner.
                try {
                    runnable2.run();
                } catch (Exception ex) {
                    ((TaskFuture.Execution)argument).owner.setException(ex);
                    throw ex;
                }
                break;
            case 19:
                ((com.lormetix.adn.l.e)target).a((NetworkEvent)argument);
                break;
            case 20:
                final Integer flag = (Integer)target;
                final String text = (String)argument;
                Store.a(flag, text);
                break;
            default:
                ((com.lormetix.adn.m.e.a_2)target).d((com.lormetix.adn.m.f.a_2)argument);
                break;
        }
    }
}
