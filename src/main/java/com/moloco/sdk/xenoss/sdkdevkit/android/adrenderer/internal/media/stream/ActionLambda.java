/*
 * Implements a one-argument function whose body is picked by kind, which is fixed at construction
 * together with a captured value. Each call to invoke casts both the argument and the captured
 * value to the types its branch expects. A mismatched pair therefore fails with ClassCastException
 * only when the function is called.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import android.view.View;

import com.inmobi.media.Ln;
import com.inmobi.media.ee_2;
import com.inmobi.media.oi_2;
import com.inmobi.media.ve_2;
import com.ogury.ad.internal.s6_2;
import com.ogury.ad.internal.z7_2;

import gl.a2_2;
import gl.u2_2;
import gl.z1_2;

import ik.p;

import app.coroutines.u_2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.i0_2;

import sm.b_2;

public final class ActionLambda implements Function1 {
   /**
    * Picks the branch in invoke: 0 through 4 each have their own body, and any other value falls
    * to the default branch.
    */
   public final int kind;
   public final Object value;

   public ActionLambda(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   // Several one-argument lambdas share this class; kind selects the body to run.
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            // Forwards the stream event to the captured sink and returns Unit, so the caller gets
            // no result back.
            StreamEvents.StreamEvent event = (StreamEvents.StreamEvent) arg;
            ((u_2) this.value).f(event);
            return Unit.INSTANCE;
         }
         case 1:
            return s6_2.a((s6_2) this.value, (z7_2.e) arg);
         case 2:
            return FirebaseAnalyticsHostApi.Companion.l((BasicMessageChannel.Reply) this.value, (p) arg);
         case 3: {
            Throwable error = (Throwable) arg;
            b_2 logger = i0_2.a;
            z1_2 job = (u2_2) this.value;
            // A null error means the watched job finished normally, so the request job is
            // completed instead of failed. A non-null error is logged and passed on as the cause.
            if (error != null) {
               logger.l("Cancelling request because engine Job failed with error: " + error);
               a2_2.b(job, "Engine failed", error);
            } else {
               logger.l("Cancelling request because engine Job completed");
               job.complete();
            }
            return Unit.INSTANCE;
         }
         case 4:
            return Ln.b((View) this.value, (oi_2) arg);
         default: {
            // Unboxing the Short throws NullPointerException if the argument is null.
            short shortValue = (Short) arg;
            return ee_2.a((ve_2) this.value, shortValue);
         }
      }
   }
}
