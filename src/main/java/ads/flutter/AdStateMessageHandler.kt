/*
 * Answers two Flutter calls selected by `kind`. Kind 0 takes a String and replies with the result
 * of createBannerEngine. Any other kind takes a Long id and replies with the current state of the
 * interstitial engine found for that id. Anything thrown inside the try is replied as a
 * FusionChannelUtils.toErrorReply list.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

// Handles messages from Flutter; `kind` selects which call is served.
@Suppress("unused")
class AdStateMessageHandler(val plugin: FusionAdsPlugin, private val kind: Int) :
    BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (kind) {
      0 -> {
        val args = message as List<Any?>
        val adViewId = args[0] as String
        val wrapped: List<Any?> =
            try {
              listOf<Any>(plugin.createBannerEngine(adViewId))
            } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
            }
        reply.reply(wrapped)
      }
      else -> {
        val args = message as List<Any?>
        val adViewId = args[0] as Long
        val wrapped: List<Any?> =
            try {
              // The reply carries the `value` of the engine's current state id rather than the
              // state object, so only that plain value crosses the channel.
              listOf<Any>(
                  plugin.obtainInterstitialEngine(adViewId, "getStateFromInterstitialAd")
                      .getCurrentStateId()
                      .value,
              )
            } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
            }
        reply.reply(wrapped)
      }
    }
  }
}
