/*
 * Pairs an object with an int index so that one instance can forward them to an analytics listener
 * or a track selection dialog callback, with kind choosing the listener type in invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;

import java.util.Map;

// Shared callback; kind selects which target the stored value and index are forwarded to.
public final class x_2 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
   public final int kind;
   public final Object player;
   public final int index;

   /**
    * The arguments come in a different order from the fields: the object, then the index, then
    * kind.
    */
   public x_2(Object player, int index, int kind) {
      this.kind = kind;
      this.player = player;
      this.index = index;
   }

   @Override
   public void invoke(Object listener) {
      // Kind 0 targets the media3 listener type; every other kind targets the other listener type,
      // and in both the player field is cast to an EventTime.
      switch (this.kind) {
         case 0:
            AnalyticsListener analyticsListener = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) player, index, analyticsListener);
            return;
         default:
            io.bidmachine.media3.exoplayer.analytics.AnalyticsListener mediaListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)listener;
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.e0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) player, index, mediaListener);
      }
   }

   @Override
   public void onTracksSelected(boolean isDisabled, Map overrides) {
      // Ignores kind and treats the stored object as a Player, passing the index along with the
      // dialog's disabled flag and overrides map.
      TrackSelectionDialogBuilder.a((Player) player, index, isDisabled, overrides);
   }
}
