/*
 * Packs an int kind and two untyped values into one immutable object that can serve as a listener
 * event, lazy value, track info factory, task completion listener or executable. Only invoke and
 * onComplete use kind to choose a target; create, execute and get always forward both values to a
 * single target.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared callback; kind selects which target the two stored values are forwarded to.
public final class v0 implements ListenerSet.Event, LazyValue, io.bidmachine.media3.common.util.ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, OnCompleteListener, o4.a_2.a_3 {
   /**
    * Read only by invoke and onComplete; each of those has one explicit case, and every other
    * value falls to its default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public v0(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
      List result =
              DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.first, (String)this.second, rendererIndex, group, formatSupport);
      return result;
   }

   @Override
   public Object execute() {
      // Runs E on the c field of first with second as its argument and returns the result
      // unchanged.
      Object result = ((m4.i) this.first).c.E((g4.j)this.second);
      return result;
   }

   @Override
   public Object get() {
      Object result = InternalAd.d((InternalAd) this.first, (Waterfall.Result.EstimatedPrice)this.second);
      return result;
   }

   @Override
   public void invoke(Object listener) {
      // Kind 0 sends media metadata to a media3 listener; any other kind sends media load data to
      // the other listener type.
      switch (this.kind) {
         case 0:
            AnalyticsListener analyticsListener = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.f0((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, analyticsListener);
            return;
         default:
            io.bidmachine.media3.exoplayer.analytics.AnalyticsListener loadListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)listener;
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.v((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, loadListener);
      }
   }

   @Override
   public void onComplete(Task task) {
      // Kind 4 goes to the analytics plugin helper with a callback function; any other kind goes
      // to the transaction stream handler with its event sink.
      switch (this.kind) {
         case 4:
            FlutterFirebaseAnalyticsPlugin.i((FlutterFirebaseAnalyticsPlugin) this.first, (Function1) this.second, task);
            return;
         default:
            TransactionStreamHandler.d((TransactionStreamHandler) this.first, (EventChannel.EventSink) this.second, task);
      }
   }
}
