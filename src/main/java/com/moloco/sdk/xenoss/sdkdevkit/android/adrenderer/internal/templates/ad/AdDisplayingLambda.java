/*
 * Combines two boolean flags into one result: the ad counts as displaying only when both are true.
 * Each call to invoke builds a fresh instance holding the two values and runs its body at once.
 * The body never suspends, so the result is returned directly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.WebviewAd$isAdDisplaying$2$1",
   f = "WebviewAd.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AdDisplayingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean displaying;
   public boolean visible;

   public AdDisplayingLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object displayingArg, Object visibleArg, Object continuationArg) {
      boolean displaying = (Boolean) displayingArg;
      boolean visible = (Boolean) visibleArg;
      Continuation continuation = (Continuation) continuationArg;
      // A new instance for each call means one call's flags never overwrite another's stored on a
      // shared instance.
      AdDisplayingLambda lambda = new AdDisplayingLambda(3, continuation);
      lambda.displaying = displaying;
      lambda.visible = visible;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the result carries a failure. Otherwise the passed value is ignored.
      ResultKt.throwOnFailure(result);
      return this.displaying && this.visible;
   }
}
