/*
 * Holds a kind tag and two captured objects, and serves as whichever of its many callback
 * interfaces it is registered under. Each callback method casts the captured objects to the types
 * its target expects and forwards them, together with the callback's own argument, to a static
 * method or to a captured callback. Only onEvent and the one-argument accept read kind; every
 * other method ignores it. The creator must therefore pair the captured objects with the callback
 * the instance will actually receive, or the casts throw ClassCastException.
 */
package app.dispatch;

import com.lormetix.adn.events.AdDispatcher;
import com.lormetix.adn.events.AdNotification;
import com.lormetix.adn.loader.AdResult;
import com.lormetix.adn.loader.AdState;
import com.lormetix.adn.state.EventListener2;
import com.lormetix.adn.state.ResponseDispatcher;
import com.lormetix.adn.target.AdTarget;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.inmobi.media.mh_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.Executable;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.m1;

public final class ActionCallback implements EventListener2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, NonNullConsumer, ListenerSet.Event, Executable, OnCompleteListener, IOTriConsumer, PurchasesResponseListener, ResponseDispatcher.AdEventCallback {
   // Selects which of the implemented callbacks this instance serves.
   public final int kind;
   /**
    * Captured first argument, whose runtime type depends on the callback being served: a
    * ResultCallback or AdEventListener for onEvent, a list or Wrapper.Builder for accept, an
    * IOTriConsumer for the three-argument accept, and so on.
    */
   public final Object first;
   /**
    * Captured second argument, cast alongside first; for example an AdState when kind is 0, or an
    * AdTarget for any other kind in onEvent.
    */
   public final Object second;

   public ActionCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void onEvent(Object event) {
      // Kind 0 treats the event as an AdResult and hands it with the captured state to the
      // ResultCallback. Any other kind treats it as an AdNotification and routes it through
      // AdDispatcher.
      if (kind != 0) {
         AdDispatcher.notifyListener((AdNotification.AdEventListener) this.first, (AdTarget) this.second, (AdNotification) event);
      } else {
         AdState state = (AdState) second;
         AdResult result = (AdResult) event;
         ((AdResult.ResultCallback) this.first).deliver(state, result);
      }

   }

   @Override
   public void accept(Object value) { int kind = this.kind; ParseResult result = (ParseResult) value; switch (kind) {
      case 2: CompanionAdsParser.b((List) this.first, (List) this.second, result); break;
      default: WrapperParser.f((Wrapper.Builder) this.first, (List) this.second, result);
   } }

   @Override
   public IOTriConsumer andThen(IOTriConsumer consumer) {
      // Composition is left to m1.a, which receives this instance and the next consumer.
      return m1.a(this, consumer);
   }

   @Override
   public void execute(Object listener) {
      FullScreenAd.n((FullScreenAd) this.first, (PrivacySheetParams) this.second, (FullScreenAdListener) listener);
   }

   @Override
   public boolean executeSafely(Object listener) {
      // Returns whatever a_2.a reports for running this executable against the listener.
      return io.bidmachine.util.a_2.a(this, listener);
   }

   @Override
   public void invoke(Object listener) {
      DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) listener);
   }

   @Override
   public void onComplete(Task task) {
      FlutterFirebaseAnalyticsPlugin.u((FlutterFirebaseAnalyticsPlugin) first, (Function1) second, task);
   }

   @Override
   public void onConsentFormLoadSuccess(ConsentForm form) {
      com.applovin.impl.privacy.cmp.a_2.f((com.applovin.impl.privacy.cmp.a_2) this.first, (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, form);
   }

   @Override
   public void onQueryPurchasesResponse(BillingResult result, List purchases) {
      mh_2.a((mh_2) this.first, (Function1) this.second, result, purchases);
   }

   @Override
   public void accept(Object first, Object second, Object third) throws IOException {
      // The parameter names shadow the fields, so the captured consumers must be read through
      // this. Both are passed to m1.b together with the three incoming values.
      m1.b((IOTriConsumer) this.first, (IOTriConsumer) this.second, first, second, third);
   }
}
