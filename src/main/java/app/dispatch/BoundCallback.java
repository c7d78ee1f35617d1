/*
 * Holds a kind tag and two captured objects, and acts as an ad source, a media listener event, a
 * login completion, a VAST parse consumer or a task completion listener. Each method casts the
 * captured objects for its own target and forwards the callback argument. Only invoke reads kind.
 * The ad-source builder methods pass this instance to AdSourceDefaults, and createTracks instead
 * treats first as a resolver and second as its request.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

import com.lormetix.adn.loader.AdMediaResolver;
import com.lormetix.adn.model.AdMediaRequest;
import com.appsflyer.internal.AFa1uSDK;
import com.appsflyer.internal.AFi1eSDK;
import com.appsflyer.internal.AFi1jSDK;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.bidmachine.media3.common.AudioAttributes;

import java.util.List;
import java.util.Map;

import app.text.TaskHolder;
import factory.AdSourceDefaults;

public final class BoundCallback implements com.lormetix.adn.source.AdSource, ListenerSet.Event, AFi1eSDK, PlatformServiceClient.CompletedListener, NonNullConsumer, io.bidmachine.media3.common.util.ListenerSet.Event, OnCompleteListener {
   // Selects which of the implemented callbacks this instance serves.
   public final int kind;
   /**
    * Captured first argument: a TaskHolder, resolver, parser list, login handler or event time,
    * depending on the callback in use.
    */
   public final Object first;
   /**
    * Captured second argument, cast to match first; for onComplete it must be a Task whose result
    * is copied on success.
    */
   public final Object second;

   public BoundCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public com.lormetix.adn.source.AdSource withIndex(int index) {
      return AdSourceDefaults.withIndex(this, index);
   }

   @Override
   public void accept(Object value) {
      IconClicksParser.d((List) this.first, (List) this.second, (ParseResult) value);
   }

   @Override
   public void completed(Bundle bundle) {
      GetTokenLoginMethodHandler.b((GetTokenLoginMethodHandler) this.first, (LoginClient.Request) this.second, bundle);
   }

   @Override
   public void invoke(Object listener) {
      int kind = this.kind;
      // Kind 1 reports an audio track configuration through the androidx media3 collector. Any
      // other kind reports audio attributes through the bidmachine media3 collector, whose
      // event-time and listener types are separate classes with the same simple names.
      if (kind != 1) {
         io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.z((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
      } else {
         DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.first, (AudioSink.AudioTrackConfig) this.second, (AnalyticsListener) listener);
      }

   }

   @Override
   public void onComplete(Task task) {
      TaskHolder holder = (TaskHolder) first;
      // The value stored on success is read from the captured second task, not from the task
      // passed in. Task.getResult throws if that task is not complete or has failed.
      if (task.isSuccessful()) {
         holder.resultSource.setResult(((Task) second).getResult());
      } else {
         // On failure the failed task goes to the holder's failure handler, and resultSource is
         // not set here.
         holder.handleFailure(task);
      }
   }

   @Override
   public void onRequestFinished() {
      AFa1uSDK.g((AFa1uSDK) this.first, (AFi1jSDK) this.second);
   }

   @Override public com.lormetix.adn.source.AdSource withConfig(com.lormetix.adn.request.AdRequest.AdRequest2 request) { return AdSourceDefaults.withConfig(this, request); }
   @Override public com.lormetix.adn.source.AdSource withFlag(boolean flag) { return AdSourceDefaults.withFlag(this, flag); }
   /**
    * createTracks bypasses AdSourceDefaults and resolves tracks directly, with the media resolver
    * in first and the request in second.
    */
   @Override public com.lormetix.adn.source.AdTrack[] createTracks() { return ((AdMediaResolver) this.first).resolve((AdMediaRequest) this.second); }
   @Override public com.lormetix.adn.source.AdTrack[] createTracksFor(Uri uri, Map map) { return AdSourceDefaults.createTracksFor(this, uri, map); }
}
