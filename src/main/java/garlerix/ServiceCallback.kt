/*
 * Selector-dispatched no-argument callback; selector 0 raises the display and impression events
 * for a MockInterstitialAd, and selectors outside 0 to 3 use the last branch.
 */
package garlerix

import com.inmobi.media.A0
import com.inmobi.media.X5
import com.inmobi.media.lj_2
import com.moloco.sdk.internal.MolocoLogger

// Shared callback whose action is picked by the selector
class ServiceCallback(private val target: Any?, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> with(target as MockInterstitialAd) {
            val event = buildAdEvent()
            onDisplayed(event)
            onImpression(event)
            Unit
        }

        // Reads the user agent from the http.agent property, or an empty string when it is missing
        // or blank. target is cast only if reading throws, to log the failure.
        1 -> try {
            System.getProperty("http.agent")?.takeIf { it.isNotBlank() }.orEmpty()
        } catch (e: Exception) {
            (target as com.moloco.sdk.xenoss.sdkdevkit.android.core.d).run {
                MolocoLogger.error("WebBrowserUserAgentService", "$e")
            }
            ""
        }

        2 -> A0.b(target as A0)
        3 -> X5.a(target as X5)
        else -> lj_2.d(target as lj_2)
    }
}
