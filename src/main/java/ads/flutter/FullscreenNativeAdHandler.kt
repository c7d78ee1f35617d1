/*
 * Routes two Flutter calls by callType: 0 initializes an MRec ad and replies with a list holding
 * null, and any other value loads a fullscreen native ad and replies with load's result in a
 * one-element list. Thrown errors come back through wrapError.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class FullscreenNativeAdHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    plugin.initMRecAd(adId)
                    listOf(null)
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.obtainNativeEngine(adId, "loadFullscreenNativeAd").load())
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
