/*
 * Suspending handler for viewability changes. Each boolean value gets a fresh instance through
 * create, and invokeSuspend turns the stored value into a script call. That call is passed to the
 * evaluate method of the hub's bridge. The body never suspends, so the command is sent within the
 * call that started it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import ik.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ok.j;

@ok.e(
   c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidCommunicationHubImpl$startListeningToVisualMetricsChanges$1",
   f = "MraidCommunicationHub.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ViewableChangeLambda extends j implements Function2 {
   public boolean viewable;
   public final MraidCommunicationHub hub;

   public ViewableChangeLambda(MraidCommunicationHub hub, mk.b_2<? super ViewableChangeLambda> continuation) {
      super(2, (mk.b_2) continuation);
      this.hub = hub;
   }

   @Override
   public final mk.b_2<Unit> create(Object value, mk.b_2<?> continuation) {
      ViewableChangeLambda lambda = new ViewableChangeLambda(this.hub, (mk.b_2) continuation);
      // Unboxing here means a null value throws NullPointerException before the body runs.
      lambda.viewable = (Boolean) value;
      return (mk.b_2<Unit>) (mk.b_2) lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ViewableChangeLambda) (Object) this.create((Boolean) value, (mk.b_2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      q.b(result);
      boolean viewable = this.viewable;
      MraidBridge bridge = this.hub.bridgeCommands;
      // Java prints the boolean as true or false, so the command reads
      // mraidbridge.setIsViewable(true) or mraidbridge.setIsViewable(false).
      String command = "mraidbridge.setIsViewable(" + viewable + ")";
      bridge.evaluate(command);
      return Unit.INSTANCE;
   }
}
