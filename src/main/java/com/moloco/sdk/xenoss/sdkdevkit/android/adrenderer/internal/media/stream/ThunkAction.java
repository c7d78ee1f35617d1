/*
 * Implements a no-argument function whose body is picked by kind. Each branch casts the captured
 * value to its own type, so a value of the wrong type fails with ClassCastException at call time.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import com.facebook.ads.InterstitialAd;
import com.inmobi.media.Ql;
import com.inmobi.media.lj_2;
import com.ogury.ad.internal.d8_2;

import guru.ads.fusion.clientbidding.facebook.FacebookInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkAction implements Function0 {
   public final int kind;
   public final Object value;

   public ThunkAction(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   // Several no-argument lambdas share this class; kind selects the body to run.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Clears all three of the session's current references (job, channel and listener)
            // together, then returns Unit.
            StreamSession session = (StreamSession) this.value;
            session.currentJob = null;
            session.currentChannel = null;
            session.currentListener = null;
            return Unit.INSTANCE;
         }
         case 1: {
            FacebookInterstitialAd facebookAd = (FacebookInterstitialAd) this.value;
            // Builds a fresh interstitial from the ad's context and placement id and stores it in
            // a new state. It then posts further work to the ad's handler, so that work runs later
            // while this call returns true at once.
            InterstitialAd interstitialAd = new InterstitialAd(facebookAd.context, facebookAd.placementId);
            facebookAd.state = new FacebookInterstitialAd.State(interstitialAd);
            facebookAd.handler.post(new androidx.media3.exoplayer.audio.b_2(15, facebookAd, interstitialAd));
            return Boolean.TRUE;
         }
         case 2:
            return d8_2.m((d8_2) this.value);
         case 3:
            return Ql.j((Ql) this.value);
         default:
            // Any kind other than 0 to 3 ends up here.
            return lj_2.a((lj_2) this.value);
      }
   }
}
