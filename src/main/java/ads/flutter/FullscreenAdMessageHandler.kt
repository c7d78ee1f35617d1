/*
 * Serves two Flutter calls selected by `kind`. Kind 0 destroys the native engine found for a Long
 * id. Any other kind shows the interstitial engine for that id in the current activity, with an
 * optional placement. Both reply with a single Boolean, or with a FusionChannelUtils.toErrorReply
 * list when a plugin call throws.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel
import interstitial.InterstitialShowRequest

// Handles messages from Flutter; `kind` selects which call is served.
@Suppress("unused")
class FullscreenAdMessageHandler(val plugin: FusionAdsPlugin,
                                 private val kind: Int
) : BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (kind) {
        0 -> {
          val args = message as List<Any?>
          val adViewId = args[0] as Long
          val wrapped: List<Any?> = try {
              val engine = plugin.obtainNativeEngine(adViewId, "destroyFullscreenNativeAd")
              // Only an active engine is destroyed, and that case yields true; an inactive engine
              // is left untouched and yields false.
              val didDestroyAd = if (engine.isActive) {
                  engine.destroy()
                  true
              } else {
                  false
              }

            listOf(didDestroyAd)
          } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
          }
          reply.reply(wrapped)
        }
        else -> {
          val args = message as List<Any?>
          val adViewId = args[0] as Long
          val placement = args[1] as String?
          val wrapped: List<Any?> = try {
              // The activity is fetched first, so if requireActivity throws, showAd is never
              // called and the error is replied instead.
              val activity = plugin.requireActivity()
              val didShowAd =
                  plugin.obtainInterstitialEngine(adViewId, "showInterstitialAd")
                      .showAd(activity, InterstitialShowRequest(placement = placement))

            listOf(didShowAd)
          } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
          }
          reply.reply(wrapped)
        }
    }
  }
}
