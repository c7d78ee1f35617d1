/*
 * Tears down an ad by id from a Flutter call: callType 0 destroys a banner and any other value a
 * rewarded ad. The reply is a one-element list with a Boolean telling whether a teardown ran.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class DestroyAdHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.getBannerEngine(adId, "destroyBannerAd").run {
                        hasPendingAd.also {
                            if (it) {
                                // The banner is removed from awareRegistry before its destroy
                                // request is made.
                                awareRegistry.unregister(this@run)
                                requestDestroy()
                            }
                        }
                    })
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.obtainRewardedEngine(adId, "destroyRewardedAd").run {
                        // A rewarded engine that is not ready is left untouched and yields false.
                        ready && run {
                            destroy()
                            true
                        }
                    })
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
