package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import ik.q;

import kotlin.Unit;

import ok.e;
import ok.j;

import wk.n_2;

@e(
   c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.WebviewAd$isAdDisplaying$2$1",
   f = "WebviewAd.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AdDisplayingLambda extends j implements n_2 {
   public boolean displaying;
   public boolean visible;

   public AdDisplayingLambda(int arity, mk.b_2 continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object displayingArg, Object visibleArg, Object continuationArg) {
      boolean displaying = (Boolean) displayingArg;
      boolean visible = (Boolean) visibleArg;
      mk.b_2 continuation = (mk.b_2) continuationArg;
      // Each call builds a fresh instance, so separate calls never share the two flag fields.
      AdDisplayingLambda lambda = new AdDisplayingLambda(3, continuation);
      lambda.displaying = displaying;
      lambda.visible = visible;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      q.b(result);
      // The ad counts as displaying only when it is both displaying and visible. Either flag false
      // gives false.
      return this.displaying && this.visible;
   }
}
