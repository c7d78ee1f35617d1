/*
 * Serves two Flutter channel calls, chosen by the `kind` given at construction. Kind 0 reads a
 * Long id and calls initBannerAd. Any other kind reads a String and replies with the result of
 * createRewardedEngine. Each reply is a one-element list on success, or the three-element list
 * from FusionChannelUtils.toErrorReply when the plugin call throws.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

// Handles messages from Flutter; `kind` selects which call is served.
@Suppress("unused")
class AdDisposeMessageHandler(val plugin: FusionAdsPlugin,
                                 private val kind: Int): BasicMessageChannel.MessageHandler<Any?> {

  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (kind) {
        0 -> {
          val args = message as List<Any?>
          val adViewId = args[0] as Long
          val wrapped: List<Any?> = try {
            plugin.initBannerAd(adViewId)
            // A list holding only null still marks success, because initBannerAd gives no value to
            // send back.
            listOf(null)
          } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
          }
          reply.reply(wrapped)
        }
        else -> {
          val args = message as List<Any?>
          val adViewId = args[0] as String
          val wrapped: List<Any?> = try {
              listOf<Any>(plugin.createRewardedEngine(adViewId))
          } catch (exception: Throwable) {
              FusionChannelUtils.toErrorReply(exception)
          }
          reply.reply(wrapped)
        }
    }
  }
}
