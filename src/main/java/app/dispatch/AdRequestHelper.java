/*
 * Pass-through builder helpers: each method returns the builder it receives unchanged and ignores
 * the index, request or flag argument, so chained calls add no settings.
 */
package app.dispatch;

import com.lormetix.adn.loader.AdLoader;

public final class AdRequestHelper {

    public static AdLoader.Builder withIndex(AdLoader.Builder builder, int index) {
      return builder;
   }

   public static AdLoader.Builder withConfig(AdLoader.Builder builder, com.lormetix.adn.request.AdRequest.AdRequest2 request) {
      return builder;
   }

   public static AdLoader.Builder withFlag(AdLoader.Builder builder, boolean flag) {
      return builder;
   }
}
