/*
 * Bundles a kind tag and two captured objects and implements seven callback interfaces. Each
 * method casts the captures and either forwards them to a static helper or handles a task result
 * directly. Only invoke reads the kind. onComplete answers an in-app review request with a
 * boolean, and then maps a finished task onto a TaskCompletionSource.
 */
package androidx.media3.exoplayer.analytics;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

import io.bidmachine.media3.common.Tracks;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

public final class h implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory,
        ViewIndexingTrigger.OnShakeListener, io.bidmachine.media3.common.util.ListenerSet.Event, Continuation,
        com.lormetix.adn.d.p.a_2, OnCompleteListener {
    // Selects which of the merged callbacks this instance runs.
    public final int b;
    public final Object c_3;
    public final Object d;

    public h(int kind, Object first, Object second) {
        b = kind;
        c_3 = first;
        d = second;
    }

    @Override
    public void a(Object event) {
        // Ignores the kind. d is the c.b_2 value passed to l.c.a along with the b_2.a_2 object in
        // c_3 and the callback.
        com.lormetix.adn.c.b_2 value = (com.lormetix.adn.c.b_2) this.d;
        com.lormetix.adn.l.b_2 callback = (com.lormetix.adn.l.b_2) event;
        com.lormetix.adn.l.c.a((com.lormetix.adn.l.b_2.a_2) c_3, value, callback);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] formatSupports) {
        // Returns whatever DefaultTrackSelector.d builds from the captured parameters and int
        // array, plus the renderer index, group and per-format support flags.
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) c_3, (int[]) d, rendererIndex, group, formatSupports);
    }

    @Override
    public void invoke(Object event) {
        // Kinds 0 and 1 go to the androidx collector with Commands or a PlaybackException, and
        // kind 4 goes to the bidmachine collector with its PlaybackException. Any other kind,
        // including 2 and 3, is handled as a bidmachine Tracks event.
        switch (b) {
            case 0:
                {
                    AnalyticsListener listener = (AnalyticsListener) event;
                    DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) c_3, (Player.Commands) d, listener);
                    return;
                }
            case 1:
                {
                    AnalyticsListener listener = (AnalyticsListener) event;
                    DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) c_3, (PlaybackException) d, listener);
                    return;
                }
            case 4:
                {
                    io.bidmachine.media3.exoplayer.analytics.AnalyticsListener listener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) event;
                    io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.l0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) c_3,
                            (io.bidmachine.media3.common.PlaybackException) d, listener);
                    return;
                }
            default:
                {
                    io.bidmachine.media3.exoplayer.analytics.AnalyticsListener listener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) event;
                    io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.o((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) c_3,
                            (Tracks) d, listener);
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        ye.a_2 plugin = (ye.a_2) this.c_3;
        boolean successful = task.isSuccessful();
        MethodChannel.Result result = (MethodChannel.Result) this.d;
        // Success stores the ReviewInfo in plugin.e before replying true. Failure replies false
        // rather than an error, so the caller always receives a boolean.
        if (successful) {
            Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
            plugin.e = (ReviewInfo) task.getResult();
            result.success(Boolean.TRUE);
        } else {
            Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
            result.success(Boolean.FALSE);
        }
    }

    @Override
    public void onShake() {
        // Ignores the kind and passes the captured settings and string to CodelessManager.b.
        CodelessManager.b((FetchedAppSettings) c_3, (String) d);
    }

    @Override
    public Object then(Task task) {
        u9.a_2 parent = (u9.a_2) this.c_3;
        boolean successful = task.isSuccessful();
        TaskCompletionSource completionSource = (TaskCompletionSource) this.d;
        // Exactly one of setResult or setException runs, so the source is completed once per call.
        // The returned null is only the continuation task's own result.
        if (successful) {
            completionSource.setResult(new com.google.firebase.firestore.b_2(parent, (Map) task.getResult()));
        } else {
            completionSource.setException(task.getException());
        }
        return null;
    }
}
