/*
 * Serves two Flutter calls selected by `kind`. Kind 0 takes a String placement and replies with
 * the result of createInterstitialEngine. Any other kind takes a Long id and destroys the
 * interstitial engine found for it. Successes reply as one-element lists, and thrown failures as
 * FusionChannelUtils.toErrorReply lists.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

// Handles messages from Flutter; `kind` selects which call is served.
@Suppress("unused")
class InterstitialAdMessageHandler(
    val plugin: FusionAdsPlugin,
    private val kind: Int
) : BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (kind) {
        0 -> {
          val args = message as List<Any?>
          val placement = args[0] as String
          val wrapped: List<Any?> = try {
              // This listOf has no explicit element type, so the reply list takes its type from
              // whatever createInterstitialEngine returns.
              listOf(plugin.createInterstitialEngine(placement))
          } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
          }
          reply.reply(wrapped)
        }
        else -> {
          val args = message as List<Any?>
          val adViewId = args[0] as Long
          val wrapped: List<Any?> = try {
              val engine = plugin.obtainInterstitialEngine(adViewId, "destroyInterstitialAd")
              // Destroy runs only on an active engine; the reply is true when it ran and false
              // when the engine was already inactive.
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
    }
  }
}
