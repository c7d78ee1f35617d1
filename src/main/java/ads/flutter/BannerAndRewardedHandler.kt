/*
 * Handles two commands from Flutter, chosen by callType: 0 hides a banner and any other value
 * starts loading a rewarded ad. Each reads the ad id from the first list element and replies with
 * a one-element list holding a Boolean, or with wrapError's result when a call throws.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class BannerAndRewardedHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    // The reply is true only when a hide was requested; false means no pending ad
                    // or a state other than showing.
                    listOf(plugin.getBannerEngine(adId, "hideBannerAd").let {
                        // Only a banner that is currently showing gets hidden
                        (it.hasPendingAd && it.currentState() == it.showingState()).also { shouldHide ->
                            if (shouldHide) {
                                it.requestHide()
                            }
                        }
                    })
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.obtainRewardedEngine(adId, "loadRewardedAd").run {
                        // Only idle triggers load(); loading or loaded still reply true, so repeat
                        // calls do not load twice, and any other state or an engine that is not
                        // ready gives false.
                        ready && when (currentState()) {
                            idleState() -> {
                                load()
                                true
                            }
                            loadingState(), loadedState() -> {
                                true
                            }
                            else -> false
                        }
                    })
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
