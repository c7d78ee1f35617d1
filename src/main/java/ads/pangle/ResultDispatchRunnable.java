/*
 * Packs one deferred call into a Runnable, like DispatchRunnable but with its own numbering. run
 * casts target and argument for the selected branch and forwards them. Most branches only forward.
 * Branch 12 restarts the remote store's streams when reachability disagrees with its online state.
 * Branch 18 applies a seek map to a media source, branch 19 reports an ad click, and branch 22
 * runs a task and records its failure.
 */
package ads.pangle;

import android.graphics.Bitmap;
import android.hardware.SensorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.os.Bundle;
import android.util.Pair;

import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.k.z_2;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.applovin.impl.t2_2;
import com.appsflyer.internal.AFj1nSDK;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.LoginLogger;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.Ik;
import com.inmobi.media.lk_2;
import com.ironsource.eb_2;
import com.ironsource.l6_2;
import com.ironsource.p9_2;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import io.bidmachine.media3.ui.PlayerView;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin;

import concurrent.TaskFuture;

import extractor.SeekMap;

import online.OnlineState;
import network.NetworkStatus;
import logging.Logger;
import app.sdk.SdkInitCallback;
import lorveno.AdEventListener;
import lorveno.AdInstance;
import ads.core.BaseAdController;

/**
 * Runs one of several deferred calls; {@code type} selects which one.
 */
public final class ResultDispatchRunnable implements Runnable {
    /**
     * The values 0 to 22 are matched, and any other value reaches the default branch and its
     * casts.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ResultDispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final SdkInitRequest result = (SdkInitRequest)this.argument;
                ((SdkInitCallback)this.target).invoke(result, true);
                break;
            case 1:
                final String result2 = (String)this.argument;
                ApsAdViewWebBridge.a((ApsAdViewWebBridge)this.target, result2);
                break;
            case 2:
                DTBAdMRAIDController.b((DTBAdMRAIDController)this.target, (String)this.argument);
                break;
            case 3:
                final com.applovin.impl.mediation.b_2 mediation = (com.applovin.impl.mediation.b_2)this.target;
                final t2_2 info = (t2_2)this.argument;
                com.applovin.impl.mediation.b_2.a(mediation, info);
                break;
            case 4:
                AFj1nSDK.a((AFj1nSDK)this.target, (SensorEvent)this.argument);
                break;
            case 5:
                FetchedAppSettingsManager.a((FetchedAppSettingsManager.FetchedAppSettingsCallback)this.target, (FetchedAppSettings)this.argument);
                break;
            case 6:
                LoginLogger.a((LoginLogger)this.target, (Bundle)this.argument);
                break;
            case 7:
                eb_2.a((eb_2)this.target, (String)this.argument);
                break;
            case 8:
                l6_2.b((l6_2)this.target, (LevelPlayAdInfo)this.argument);
                break;
            case 9:
                // Here target is the interstitial ad, and argument is the object whose class
                // supplies the static method.
                p9_2.c((InterstitialAd)this.target, (p9_2)this.argument);
                break;
            case 10:
                SmaatoSdkRepository.m((Consumer)this.target, (AdResponse)this.argument);
                break;
            case 11:
                BiddingBaseManager.b((BiddingBaseManager)this.target, (String)this.argument);
                break;
            case 12:
                final com.google.firebase.firestore.remote.k remoteStore = (com.google.firebase.firestore.remote.k)this.target;
                final NetworkStatus status = (NetworkStatus)this.argument;
                // Worked cases: REACHABLE while ONLINE fails the first clause, and UNREACHABLE
                // while OFFLINE fails the second, so neither restarts. REACHABLE while OFFLINE
                // passes, as does a status equal to neither constant. status must be non-null
                // because equals is called on it.
                NetworkStatus reachable = NetworkStatus.REACHABLE;
                // Restart only when reachability disagrees with the current online state
                if ((!status.equals(reachable) || !remoteStore.g.state.equals(OnlineState.ONLINE)) && (!status.equals(NetworkStatus.UNREACHABLE) || !remoteStore.g.state.equals(OnlineState.OFFLINE))) {
                    // h_3 is cleared before the restart, so a second reachability change does
                    // nothing until h_3 is true again.
                    if (remoteStore.h_3) {
                        Logger.log("RemoteStore", "Restarting streams for network reachability change.");
                        remoteStore.h_3 = false;
                        remoteStore.a();
                        // The state is reset to UNKNOWN after a() and before j_3, i and the
                        // store's own b() run, so those later calls see UNKNOWN rather than the
                        // old state.
                        remoteStore.g.setState(OnlineState.UNKNOWN);
                        remoteStore.j_3.b();
                        remoteStore.i.b();
                        remoteStore.b();
                    }
                }
                break;
            case 13:
                PlayerView.a((PlayerView)this.target, (Bitmap)this.argument);
                break;
            case 14:
                FlutterFirebaseAnalyticsPlugin.g((TaskCompletionSource)this.argument, (FlutterFirebaseAnalyticsPlugin)this.target);
                break;
            case 15:
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.argument;
                FlutterFirebaseAuthPlugin.p((FlutterFirebaseAuthPlugin)this.target, taskCompletionSource);
                break;
            case 16:
                ((com.lormetix.adn.b0.a_2)this.target).b((LormeTixAd)this.argument);
                break;
            case 17:
                ((com.lormetix.adn.d.d)this.target).a(this.argument);
                break;
            case 18:
                final com.google.android.exoplayer2.source.k source = (com.google.android.exoplayer2.source.k)this.target;
                final SeekMap seekMap = (SeekMap)this.argument;
                // With ICY headers present the stream is treated as unseekable
                source.y = ((source.r == null) ? seekMap : new SeekMap.Unseekable(-9223372036854775807L));
                // z keeps the seek map's own duration even when y was replaced by the unseekable
                // map.
                source.z = seekMap.getDurationUs();
                // A is true only when F is false and the duration equals the same value used for
                // the unseekable map. B then takes 7 instead of 1.
                source.A = (!source.F && seekMap.getDurationUs() == -9223372036854775807L);
                source.B = (source.A ? 7 : 1);
                // h_3.q gets seekMap.isSeekable() rather than y's value, so with r set it can be
                // told the stream is seekable while y is unseekable.
                source.h_3.q(source.z, seekMap.isSeekable(), source.A);
                // l() runs only while v is false. Otherwise the branch just updates the fields.
                if (!source.v) {
                    source.l();
                    break;
                }
                break;
            case 19:
                final BaseAdController baseAdController = (BaseAdController)this.target;
                final AdInstance instance = (AdInstance)this.argument;
                final AdEventListener adEventListener = baseAdController.listener;
                // As in the dismiss branch of DispatchRunnable, the listener is read at run time,
                // and a missing listener drops the click.
                if (adEventListener != null) {
                    adEventListener.onAdClicked(instance);
                    break;
                }
                break;
            case 20:
                final z_2.a_2 handler = (z_2.a_2)this.target;
                final Pair result4 = (Pair)this.argument;
                handler.c(result4);
                break;
            case 21:
                final Ik ik = (Ik)this.target;
                final lk_2 payload = (lk_2)this.argument;
                Ik.a(ik, payload);
                break;
            case 22:
                Runnable runnable2 = (Runnable)this.target;
                // Unlike branch 18 of DispatchRunnable, the exception is recorded on the owner and
                // swallowed, so run returns normally. An Error still propagates.
                try {
                    runnable2.run();
                } catch (Exception ex) {
                    ((TaskFuture.Execution)this.argument).owner.setException(ex);
                }
                break;
            default:
                ((com.lormetix.adn.l.e)this.target).a((PlaybackStateEvent)this.argument);
                break;
        }
    }
}
