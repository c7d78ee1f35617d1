/*
 * Holds a kind tag and three captured objects, and forwards either an ad result or a media
 * analytics event. onEvent ignores kind and delivers the result to the ResultCallback in first,
 * together with the request info and state. invoke uses kind to choose which analytics report to
 * make.
 */
package app.dispatch;

import com.lormetix.adn.loader.AdRequestInfo;
import com.lormetix.adn.loader.AdResult;
import com.lormetix.adn.loader.AdState;
import com.lormetix.adn.state.EventListener2;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class EventForwarder implements EventListener2, ListenerSet.Event {
   // Selects which of the implemented callbacks this instance serves.
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Unlike the sibling callback classes, this constructor takes kind last.
    */
   public EventForwarder(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public void onEvent(Object result) { ((AdResult.ResultCallback) this.first).deliverForRequest((AdRequestInfo) this.second, (AdState) this.third, (AdResult) result); }

   @Override
   public void invoke(Object listener) {
      int kind = this.kind;
      // Kind 1 reports a decoder input format with its reuse evaluation via collector method m.
      // Any other kind reports a load event with its load data via N.
      if (kind != 1) {
         DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (AnalyticsListener) listener);
      } else {
         Object format = this.second;
         DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.first, (Format) format, (DecoderReuseEvaluation) this.third, (AnalyticsListener) listener);
      }

   }
}
