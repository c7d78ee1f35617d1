/*
 * callType 0 asks the plugin to load a banner ad by id, and any other value replies with the name
 * of a rewarded ad's current state. Both reply in a one-element list, or with wrapError's result
 * on failure.
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel
import rewarded.strategy.BaseRewardedStrategy

class RewardedAdStateHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.loadBannerAd(adId))
                }.getOrElse { wrapError(it) })
            }
            else -> {
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    listOf(plugin.obtainRewardedEngine(adId, "getStateFromRewardedAd").let {
                        // Without a rewarded state id, fall back to the state's name or "idle"
                        val stateId = (it.currentState() as? BaseRewardedStrategy.State)?.stateId
                            ?: BaseRewardedStrategy.State.Identifier(it.currentState()?.stateName() ?: "idle")
                        // For example, a state that is not a rewarded strategy state but is named
                        // "loading" is wrapped in an Identifier built from "loading", and a null
                        // state uses "idle".
                        stateId.name
                    })
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
