/*
 * Value holder for one touch on an ad view: the view's position and size plus the touch
 * coordinates, all as ints. equals, hashCode and toString cover all six fields, so two instances
 * built from the same six numbers compare equal, hash alike and print the same.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AdTouch {
   public final int touchX;
   public final int touchY;
   public final int viewPositionX;
   public final int viewPositionY;
   public final int viewSizeHeight;
   public final int viewSizeWidth;

   /**
    * The argument order matters: height comes before width, and the touch point comes last. All
    * six are ints, so swapping two of them still compiles without any error.
    */
   public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
      super();
      this.viewPositionX = viewPositionX;
      this.viewPositionY = viewPositionY;
      this.viewSizeHeight = viewSizeHeight;
      this.viewSizeWidth = viewSizeWidth;
      this.touchX = touchX;
      this.touchY = touchY;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdTouch)) {
         return false;
      } else {
         AdTouch touch = (AdTouch)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         if (this.viewPositionX != touch.viewPositionX) {
            return false;
         } else if (this.viewPositionY != touch.viewPositionY) {
            return false;
         } else if (this.viewSizeHeight != touch.viewSizeHeight) {
            return false;
         } else if (this.viewSizeWidth != touch.viewSizeWidth) {
            return false;
         } else if (this.touchX != touch.touchX) {
            return false;
         } else {
            return this.touchY == touch.touchY;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the six fields with multiplier 31 in constructor order, and int overflow wraps
      // silently. For example, fields 1,2,3,4,5,6 give 33, 1026, 31810, 986115, then 30569571.
      return ((((this.viewPositionX * 31 + this.viewPositionY) * 31 + this.viewSizeHeight) * 31 + this.viewSizeWidth) * 31 + this.touchX) * 31 + this.touchY;
   }

   @Override
   @NotNull
   public final String toString() {
      // Prints the fields in constructor order, for example AdTouch(viewPositionX=1,
      // viewPositionY=2, viewSizeHeight=3, viewSizeWidth=4, touchX=5, touchY=6).
      StringBuilder builder = new StringBuilder("AdTouch(viewPositionX=");
      builder.append(this.viewPositionX);
      builder.append(", viewPositionY=");
      builder.append(this.viewPositionY);
      builder.append(", viewSizeHeight=");
      builder.append(this.viewSizeHeight);
      builder.append(", viewSizeWidth=");
      builder.append(this.viewSizeWidth);
      builder.append(", touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(')');
      return builder.toString();
   }
}
