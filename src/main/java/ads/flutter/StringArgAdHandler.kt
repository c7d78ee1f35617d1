/*
 * Two Flutter calls that take one string argument, chosen by callType: 0 passes it to setUid2Token
 * and replies with null, and any other value creates an interstitial engine from it and replies
 * with the result. Errors come back through wrapError.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class StringArgAdHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val argument = (message as List<Any?>)[0] as String
                reply.reply(runCatching {
                    plugin.setUid2Token(argument)
                    listOf(null)
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val argument = (message as List<Any?>)[0] as String
                reply.reply(runCatching {
                    listOf(plugin.createInterstitialEngine(argument))
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
