/*
 * Handles two Flutter calls by callType: 0 loads an MRec ad, and any other value shows a
 * fullscreen native ad on the current activity with an optional placement. Replies are one-element
 * lists, or wrapError's result when the call throws.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel
import options.AdShowParams

class MRecAndFullscreenHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.obtainMRecEngine(adId, "loadMRecAd").run {
                        // Here showing also counts as success; only idle triggers load(), and an
                        // engine that is not initialized gives false.
                        initialized && when (currentState()) {
                            idleState() -> {
                                load()
                                true
                            }
                            loadingState(), loadedState(), showingState() -> {
                                true
                            }
                            else -> false
                        }
                    })
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val argumentList = message as List<Any?>
                val adId = argumentList[0] as Long
                val placement = argumentList[1] as String?
                reply.reply(runCatching {
                    // If requireActivity throws, runCatching turns that into an error reply
                    // instead of letting it escape.
                    val activity = plugin.requireActivity()
                    listOf(plugin.obtainNativeEngine(adId, "showFullscreenNativeAd").show(activity, AdShowParams(placement)))
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
