/*
 * Holds an int kind plus two untyped values and implements many callback interfaces, so one small
 * immutable object can stand in for many different callbacks. Each callback casts the stored
 * values to the types its target expects and forwards them to a static helper, together with the
 * callback's own argument. Only accept, get, invoke and onComplete use kind to choose between
 * targets; the other callbacks ignore it. The default branch of get applies an acknowledged write
 * batch: it updates the cached documents the batch touched, releases the batch, refreshes a
 * documents view and returns that view's result for the batch's keys.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Intent;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ListenerSet;

import com.lormetix.adn.a.l;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.c0_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import ea.o_2;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.d0_2;
import org.apache.commons.io.function.l1;

// Shared callback; kind selects which target the two stored values are forwarded to.
public final class t_2 implements ListenerSet.Event, OnCompleteListener, Continuation, NonNullConsumer, io.bidmachine.media3.common.util.ListenerSet.Event, IOSupplier, IOFunction, com.lormetix.adn.d.p.b_2, o_2 {
   /**
    * Read only in accept, get, invoke and onComplete, where it picks the target; the branch that
    * runs has to match the types stored in first and second.
    */
   public final int kind;
   /**
    * The types of first and second are checked only by the casts at call time, so a wrong kind and
    * value pairing fails with ClassCastException when the callback fires, not when the object is
    * built.
    */
   public final Object first;
   public final Object second;

   public t_2(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void a(Object value, l info) {
      // This ignores kind and always treats first as the dispatcher and second as the target,
      // passing the incoming event and info along.
      com.lormetix.adn.a.y_2 target = (com.lormetix.adn.a.y_2)this.second;
      com.lormetix.adn.l.b_2 event = (com.lormetix.adn.l.b_2)value;
      com.lormetix.adn.l.c dispatcher = (com.lormetix.adn.l.c) this.first;
      dispatcher.a(target, event, info);
   }

   @Override
   public void accept(Object value) {
      int currentKind = this.kind;
      ParseResult result = (ParseResult)value;
      // Kind 3 goes to the linear parser with a builder and a list; any other kind goes to the
      // wrapper parser, which gets two lists.
      switch (currentKind) {
         case 3:
            LinearParser.b((Linear.Builder) this.first, (List) this.second, result);
            return;
         default:
            WrapperParser.g((List) this.first, (List) this.second, result);
      }
   }

   @Override
   public IOConsumer andThen(Consumer consumer) {
      // This and the other andThen and compose overloads hand this instance to a static helper in
      // d0_2, each overload to a different helper, and return whatever it builds.
      return d0_2.a(this, consumer);
   }

   @Override
   public Object apply(Object value) throws IOException {
      // Both stored values are used here as IOFunctions, and the argument is passed on with them.
      return d0_2.m((IOFunction) this.first, (IOFunction) this.second, value);
   }

   @Override
   public Function asFunction() {
      return d0_2.e(this);
   }

   @Override
   public Supplier asSupplier() {
      return l1.a(this);
   }

   @Override
   public IOFunction compose(Function function) {
      return d0_2.f(this, function);
   }

   @Override
   public Object get() {
      // Unused until the loop that collects changed keys, where it counts up from zero over the
      // batch results.
      int resultIndex = 0;

      final Object secondValue = this.second;
      final Object firstValue = this.first;

      // Kind 8 treats first as a size filter and second as a path; every other kind treats them as
      // a store and a batch result.
      switch(this.kind) {
      case 8:
         return SizeFileFilter.a((SizeFileFilter) firstValue, (Path)secondValue);
      default:
         final z9.o_2 store = (z9.o_2)firstValue;
         final ba.h batchResult = (ba.h)secondValue;
         final ba.g_2 batch = batchResult.a;
         // The acknowledged batch is handed to store.c together with batchResult.d before any
         // cached document is changed.
         store.c.g(batch, batchResult.d);
         Iterator keys = batch.b().iterator();

         while(keys.hasNext()) {
            aa.j key = (aa.j)keys.next();
            z9.n0_2 documentCache = store.e;
            aa.p document = documentCache.c(key);
            aa.t_2 docVersion = (aa.t_2)batchResult.e.b(key);
            // Every key in the batch needs a version in batchResult.e, and the compareTo below
            // depends on that value being non-null.
            c8.j.c(docVersion != null, "docVersions should contain every doc in the write.");
            // Only documents older than the acknowledged version get the mutation results applied.
            if (document.c.compareTo(docVersion) < 0) {
               int mutationCount = batch.d.size();
               // Result i is paired with mutation i in the loop below, so both lists need the same
               // length.
               c8.j.c(batchResult.c.size() == mutationCount, "Mismatch between mutations length (%d) and results length (%d)", mutationCount, batchResult.c.size());

               for(int mutationIndex = 0; mutationIndex < mutationCount; ++mutationIndex) {
                  ba.f mutation = (ba.f)batch.d.get(mutationIndex);
                  // Only mutations whose key matches this document are applied, in batch order;
                  // for mutations on keys A, B and A, document A gets the first and third, each
                  // with its own result.
                  if (mutation.a.equals(document.a)) {
                     mutation.b(document, (ba.i)batchResult.c.get(mutationIndex));
                  }
               }

               // A document left INVALID after the mutations is not written back to the cache.
               if (!document.b.equals(aa.p.b_2.INVALID)) {
                  documentCache.a(document, batchResult.b);
               }
            }
         }

         // These calls come after the loop, so the batch stays registered with store.c while its
         // documents are being updated.
         store.c.i(batch);
         store.c.a();
         store.d.c(batch.a);
         z9.h documentsView = store.f;
         HashSet changedKeys = new HashSet();

         while(resultIndex < batchResult.c.size()) {
            // Collects the key of each mutation whose result has a non-empty b list, using the
            // same index pairing as above.
            if (!((ba.i)batchResult.c.get(resultIndex)).b.isEmpty()) {
               changedKeys.add(((ba.f)batch.d.get(resultIndex)).a);
            }

            ++resultIndex;
         }

         documentsView.g(documentsView.a.e(changedKeys));
         // The view is refreshed with the changed keys first, so this lookup over every key in the
         // batch sees the refreshed state.
         return store.f.b(batch.b());
      }
   }

   @Override
   public Object getUnchecked() {
      return l1.b(this);
   }

   @Override
   public void invoke(Object listener) {
      // Kind 0 sends metadata to a media3 listener, kind 5 sends decoder counters to the other
      // listener type, and any other kind sends metadata to that same other type.
      switch (this.kind) {
         case 0:
            AnalyticsListener analyticsListener = (AnalyticsListener)listener;
            DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.first, (Metadata) this.second, analyticsListener);
            return;
         case 5:
            io.bidmachine.media3.exoplayer.analytics.AnalyticsListener decoderListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)listener;
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.f((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, decoderListener);
            return;
         default:
            io.bidmachine.media3.exoplayer.analytics.AnalyticsListener metadataListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)listener;
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.R((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (io.bidmachine.media3.common.Metadata) this.second, metadataListener);
      }
   }

   @Override
   public void onComplete(Task task) {
      // Kind 1 goes to the messaging helper with an Intent; any other kind goes to the auth user
      // helper with a pending result.
      switch (this.kind) {
         case 1:
            com.google.firebase.messaging.h.b((com.google.firebase.messaging.h) this.first, (Intent)this.second, task);
            return;
         default:
            GeneratedAndroidFirebaseAuth.Result result = (GeneratedAndroidFirebaseAuth.Result)this.first;
            FlutterFirebaseAuthUser.a((FirebaseUser) this.second, result, task);
      }
   }

   @Override
   public Object then(Task task) {
      c0_2 requests = (c0_2) this.first;
      String key = (String)this.second;
      // The removal holds the requests object's monitor, so it cannot interleave with other code
      // that locks the same object; the task is returned as is, so the continuation passes on the
      // original outcome.
      synchronized (requests) {
         requests.b.remove(key);
         return task;
      }
   }

   @Override
   public IOConsumer andThen(IOConsumer consumer) {
      return d0_2.b(this, consumer);
   }

   @Override
   public IOFunction compose(IOFunction function) {
      return d0_2.g(this, function);
   }

   @Override
   public IOFunction andThen(Function function) {
      return d0_2.c(this, function);
   }

   @Override
   public IOSupplier compose(Supplier supplier) {
      return d0_2.h(this, supplier);
   }

   @Override
   public IOFunction andThen(IOFunction function) {
      return d0_2.d(this, function);
   }

   @Override
   public IOSupplier compose(IOSupplier supplier) {
      return d0_2.i(this, supplier);
   }
}
