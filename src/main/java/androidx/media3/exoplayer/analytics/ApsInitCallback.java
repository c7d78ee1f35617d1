/*
 * Bundles three untyped slots and an integer kind into one object that serves as several unrelated
 * callbacks: a media3 analytics event, an AppLovin activity callback, a Firestore call-completion
 * listener and an Amazon APS initialization listener. The interface method that gets called
 * decides how first, second and third are cast, so the creator must fill the slots with the types
 * that method expects, or a ClassCastException follows. Only invoke reads kind; the other
 * callbacks ignore it.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.view.z_2;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsResult;
import com.applovin.impl.d2_2;
import com.applovin.impl.m_2;
import com.applovin.impl.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;
import com.google.ads.mediation.amazon.AmazonBidLoadingAdapter;
import com.google.ads.mediation.amazon.AmazonBidSignalCollector;
import com.google.ads.mediation.amazon.AmazonUtils;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.Iterator;
import java.util.List;

import listeners.NetworkEnabler;

import rpc.RpcCall;

public final class ApsInitCallback implements ListenerSet.Event, com.applovin.impl.d.b_2, OnCompleteListener, io.bidmachine.media3.common.util.ListenerSet.Event, ApsInitializationListener {
    /**
     * Selects the invoke target: 0 uses the androidx media3 collector and any other value uses the
     * io.bidmachine copy.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ApsInitCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object listener) {
        Object eventTime = this.first;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        switch (this.kind) {
            case 0:
                // The slots hold event time, format and decoder reuse evaluation, and the listener
                // argument is cast to the matching AnalyticsListener type.
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) eventTime, (Format) secondArg, (DecoderReuseEvaluation) thirdArg, (AnalyticsListener) listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime, (LoadEventInfo) secondArg, (MediaLoadData) thirdArg, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public void a(Activity activity) {
        // The slots must be an m_2, a d2_2 and an sdk.k, and the incoming activity is cast to
        // MaxDebuggerWaterfallSegmentsActivity, so any other Activity subclass throws.
        o_2.b((m_2) this.first, (d2_2) this.second, (com.applovin.impl.sdk.k) this.third, (MaxDebuggerWaterfallSegmentsActivity) activity);
    }

    @Override
    public void onComplete(Task task) {
        com.google.firebase.firestore.remote.g_2 firestoreChannel = (com.google.firebase.firestore.remote.g_2) this.first;
        RpcCall call = (RpcCall) task.getResult();
        RpcCall[] calls = (RpcCall[]) this.second;
        // The call is stored in the shared one-element array before start, so the NetworkEnabler,
        // which is built with the same array, can reach the started call.
        calls[0] = call;
        com.google.firebase.firestore.remote.a_2.c stream = (com.google.firebase.firestore.remote.a_2.c) this.third;
        call.start(new NetworkEnabler(firestoreChannel, stream, calls), firestoreChannel.a());
        // A z_2 built from the stream is handed to stream.a.a only after the call has been
        // started.
        z_2 runnable = new z_2(stream, 14);
        stream.a.a(runnable);
        // Requests one message from the call just stored, read back through the array slot.
        calls[0].request(1);
    }

    @Override
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        AmazonBidLoadingAdapter adapter = (AmazonBidLoadingAdapter) this.first;
        // Any result other than ApsResult.SUCCESS skips signal collection and reports failure with
        // a fixed message.
        if (apsInitializationStatus.getResult() == ApsResult.SUCCESS) {
            InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) this.third;
            // Signal collection runs only when the static AmazonBidLoadingAdapter.b is true, but
            // the success callback below fires either way.
            if (AmazonBidLoadingAdapter.b) {
                Iterator it = ((List) this.second).iterator();
                while (it.hasNext()) {
                    MediationConfiguration mediationConfiguration = (MediationConfiguration) it.next();
                    String slotId = mediationConfiguration.getServerParameters().getString("slot_id");
                    // TextUtils.isEmpty covers both a missing key, for which the Bundle returns
                    // null, and an empty value, so such configurations are skipped. For example,
                    // two configurations where only one has a slot_id yield one collection call
                    // and still one success report.
                    if (!TextUtils.isEmpty(slotId)) {
                        AdFormat format = mediationConfiguration.getFormat();
                        ApsAdFormat apsAdFormat = AmazonUtils.a(mediationConfiguration);
                        io.bidmachine.ads.networks.adaptiverendering.a_2 signalCallback = new io.bidmachine.ads.networks.adaptiverendering.a_2(slotId);
                        // Each collection gets its own a_2 built from the slot id, together with
                        // the ad format, the APS format from AmazonUtils.a and the adapter's field
                        // a.
                        AmazonBidSignalCollector.a(slotId, format, apsAdFormat, adapter.a, signalCallback);
                    }
                }
            }
            initializationCompleteCallback.onInitializationSucceeded();
            return;
        }
        ((InitializationCompleteCallback) this.third).onInitializationFailed("Could not initialize Aps SDK");
    }
}
