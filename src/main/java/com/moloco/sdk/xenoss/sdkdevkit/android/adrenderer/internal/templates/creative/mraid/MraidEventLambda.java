/*
 * Suspending handler for MRAID messages. Each incoming message gets a fresh instance through
 * create, which stores the message. invokeSuspend then passes the message's metrics to the hub's
 * bridge commands. The body never suspends, so it finishes within the call that started it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidMessage;

import ik.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ok.j;

@ok.e(
   c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidCommunicationHubImpl$startListeningToVisualMetricsChanges$2",
   f = "MraidCommunicationHub.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MraidEventLambda extends j implements Function2 {
   public Object event;
   public final MraidCommunicationHub hub;

   public MraidEventLambda(MraidCommunicationHub hub, mk.b_2<? super MraidEventLambda> continuation) {
      super(2, (mk.b_2) continuation);
      this.hub = hub;
   }

   @Override
   public final mk.b_2<Unit> create(Object event, mk.b_2<?> continuation) {
      // Only the hub is carried over to the new instance, so each message is handled with its own
      // event field and not through this instance.
      MraidEventLambda lambda = new MraidEventLambda(this.hub, (mk.b_2) continuation);
      lambda.event = event;
      return (mk.b_2<Unit>) (mk.b_2) lambda;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      return ((MraidEventLambda) (Object) this.create((MraidMessage.Message) event, (mk.b_2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      q.b(result);
      // The cast assumes only MraidMessage.Message values reach this handler, the same type invoke
      // already casts to.
      MraidMessage.Message message = (MraidMessage.Message) this.event;
      this.hub.bridgeCommands.updateVisualMetrics(message.metrics);
      return Unit.INSTANCE;
   }
}
