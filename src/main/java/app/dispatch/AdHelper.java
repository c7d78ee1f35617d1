/*
 * Fixed-answer helpers that ignore their arguments: isEnabled always returns true, resolveSession
 * always returns null, and applyConsent does nothing.
 */
package app.dispatch;

import com.lormetix.adn.model.AdSession2;
import com.lormetix.adn.model.AdEvent;
import com.lormetix.adn.loader.AdLoader;

public final class AdHelper {

    public static boolean isEnabled(AdLoader loader) {
      return true;
   }

   public static AdSession2 resolveSession(AdLoader loader) {
      return null;
   }

   public static void applyConsent(AdLoader loader, AdEvent event) {
   }
}
