/*
 * Runs one plugin call from a Flutter message, chosen by callType: 0 shows a banner ad and any
 * other value initializes a rewarded ad. The ad id is always the first list element, and the reply
 * is a one-element list or wrapError's result.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class AdCallHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val argumentList = message as List<Any?>
                val adId = argumentList[0] as Long
                val request = argumentList[1] as BannerShowRequest?
                reply.reply(runCatching {
                    listOf(plugin.showBannerAd(adId, request))
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    plugin.initRewardedAd(adId)
                    // initRewardedAd yields no value, so success is sent as a list holding only
                    // null.
                    listOf(null)
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
