/*
 * Packs several unrelated no-argument callbacks into one Function0 class, with kind choosing the
 * branch and target the object it works on. Branches range from starting a Pangle rewarded load
 * and reading a debug flag to lazily building a shared dynamic links client and hiding a banner.
 * Each branch casts target first, so a mismatched target throws ClassCastException.
 */
package ads.pangle

import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import ads.levelplay.BannerAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.moloco.sdk.internal.MolocoLogger
import com.ogury.ad.internal.d8_2
import dynamiclinks.DynamicLinksClient
import dynamiclinks.DynamicLinksProvider
import links.DynamicLinksRequest
import notification.NotificationHelper

// Runs one of several small no-argument callbacks, selected by [kind], on [target].
class SwitchInvoker(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Repeats PangleRewardedAd.load without its try/catch, so an exception from loadAd
            // reaches the caller instead of becoming false.
            val self = this.target as PangleRewardedAd

            self.log("Loading Pangle rewarded ad for ${self.adConfig.adUnitId}")
            self.currentState?.ad?.setAdInteractionCallback(null)
            self.currentState = null
            val loadGeneration = self.generation + 1L
            self.generation = loadGeneration
            PAGRewardedAd.loadAd(
                self.adConfig.adUnitId,
                PAGRewardedRequest(),
                PangleRewardedAd.LoadCallback(self, loadGeneration),
            )
            true
        }
        1 -> {
            val self = this.target as MolocoLogger.a_2

            // Reads the system property by reflection; any failure yields null.
            val property = try {
                Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                    .invoke(null, "debug.moloco.internal_logging") as String
            } catch (_: Exception) {
                null
            }
            val value = if (property == null) {
                null
            } else {
                try {
                    if (!TextUtils.isEmpty(property)) property else null
                } catch (_: Exception) {
                    property
                }
            }
            // parseBoolean maps null and any text other than "true" (ignoring case) to false, so a
            // missing or empty property stores false.
            self.a = java.lang.Boolean.parseBoolean(value)
            Unit
        }
        2 -> {
            val self = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d

            self.k.a(self.j)
            self.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b_2.a_2.a)
            Unit
        }
        3 -> {
            val self = this.target as NotificationHelper

            // Returns the notification manager obtained from the helper's context on each call.
            self.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        4 -> {
            val self = this.target as DynamicLinksRequest

            val provider = DynamicLinksProvider
            val context = self.context
            // The lock on the provider makes the null check and the assignment atomic, so
            // concurrent first calls share a single client.
            synchronized(provider) {
                var client = DynamicLinksProvider.client
                if (client == null) {
                    val api = provider.createApi(context)
                    client = DynamicLinksClient()
                    client.api = api
                    DynamicLinksProvider.client = client
                }
                client
            }
        }
        5 -> {
            val self = this.target as d8_2

            d8_2.s(self)
        }
        else -> {
            val self = this.target as BannerAd

            // Hides only when the container is present in the activity and the banner is not
            // already GONE. bannerView must be non-null once the container is found.
            if (self.activity.findViewById<View>(self.containerId) != null && self.bannerView!!.visibility != View.GONE) {
                self.bannerView!!.pauseAutoRefresh()
                self.bannerView!!.visibility = View.GONE
            }
            // The result is true whether or not anything was hidden.
            true
        }
    }
}
