/*
 * Implements a no-argument function with two bodies picked by kind. Kind 0 builds a loader from a
 * captured string plus the captured ad's loader and renderer. Any other kind reads a boolean state
 * and runs the captured callback only when that state is true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.AdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdRenderer;

import app.flow.w0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadAction implements Function0 {
   public final int kind;
   public final Object value;
   /**
    * Holds the WebviewAd for kind 0 and the Function0 to run for any other kind.
    */
   public final Object volume;

   public AdLoadAction(int kind, Object value, Object volume) {
      super();
      this.kind = kind;
      this.value = value;
      this.volume = volume;
   }

   // Two lambdas share this class; kind selects the body to run.
   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         // The state is read again on every invoke, so the callback follows its latest value. A
         // null value fails on unboxing.
         if ((Boolean) ((w0) this.value).getValue()) {
            ((Function0) this.volume).invoke();
         }

         return Unit.INSTANCE;
      } else {
         WebviewAd ad = (WebviewAd) this.volume;
         ll.d adLoader = ad.adLoader;
         AdRenderer displaying = ad.renderer;
         return new AdLoader((String) this.value, adLoader, displaying);
      }
   }
}
