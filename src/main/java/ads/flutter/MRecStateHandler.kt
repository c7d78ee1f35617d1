/*
 * Two Flutter calls by callType: 0 passes an ad id and optional MRecShowRequest to loadMRecAd, and
 * any other value replies with the name of the fullscreen native engine's current state id. Both
 * reply in a one-element list, or with wrapError on failure.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class MRecStateHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val argumentList = message as List<Any?>
                val adId = argumentList[0] as Long
                val request = argumentList[1] as MRecShowRequest?
                reply.reply(runCatching {
                    listOf(plugin.loadMRecAd(adId, request))
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.obtainNativeEngine(adId, "getStateFromFullscreenNativeAd").currentStateId().name)
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
