/*
 * Binds the fusion_ads_flutter host calls from Dart to the plugin. setUp opens one
 * BasicMessageChannel per method name under a shared prefix and codec. Most names map to handler
 * objects built from the plugin and a small selector number. The rest go through an inline helper
 * that reads positional list arguments, runs the plugin method and replies with a one-element
 * list, or with wrapError's result when anything throws. Passing a null api installs null handlers
 * on every channel, which unregisters them.
 */
package ads.flutter

import androidx.media3.common.CallbackAdapter2
import androidx.media3.common.DispatchingFunction
import androidx.media3.common.b0_2
import androidx.media3.common.c0_2
import androidx.media3.common.i
import androidx.media3.common.w_2
import com.moloco.sdk.internal.ortb.ServiceFactory
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * The host API of fusion_ads_flutter: one BasicMessageChannel per method, arguments as a list,
 * replies [result] or [code, message, details].
 */
interface FusionAdsHostApi {
    fun grantPrivacyConsent()
    fun initBannerAd(id: Long)
    fun initMRecAd(id: Long)
    fun initRewardedAd(id: Long)
    fun loadBannerAd(id: Long): Boolean
    fun showBannerAd(id: Long, request: BannerShowRequest?): Boolean
    fun loadMRecAd(id: Long, request: MRecShowRequest?): Boolean
    fun showRewardedAd(id: Long, listener: String?): Boolean
    fun notifyListeners(id: Long)
    fun setUid2Token(uid2Token: String?)
    fun openDebugger(adPlatformName: String)
    fun trackEvent(eventName: String, rawParams: Map<String, Any?>?)
    /**
     * Each create method takes the engine config as a JSON string and returns a Long. The
     * createMRecAd and createFullscreenNativeAd channels reach createMRecEngine and
     * createFullscreenNativeEngine.
     */
    fun createBannerEngine(engineConfigJson: String): Long
    fun createFullscreenNativeEngine(engineConfigJsonString: String): Long
    fun createInterstitialEngine(engineConfigJsonString: String): Long
    fun createMRecEngine(engineConfigJson: String): Long
    fun createRewardedEngine(engineConfigJson: String): Long

    companion object {
        /**
         * Each channel name is this prefix plus the method name, for example PREFIX +
         * "trackEvent", so the Dart side must use exactly the same names.
         */
        private const val PREFIX = "dev.flutter.pigeon.fusion_ads_flutter.FusionAdsHostApi."
        /** The codec of every channel: ServiceFactory mode 3 makes the FusionMessageCodec. */
        private val codec = lazy(ServiceFactory(3))

        /** Registers the handlers of api (a FusionAdsPlugin) on messenger; a null api unregisters them. */
        fun setUp(messenger: BinaryMessenger, api: FusionAdsHostApi?) {
            // A null api stays null and leads to unregistering, while a non-null api that is not a
            // FusionAdsPlugin throws ClassCastException here.
            val plugin = api as FusionAdsPlugin?
            fun handle(name: String, handler: BasicMessageChannel.MessageHandler<Any?>?) =
                BasicMessageChannel(messenger, PREFIX + name, codec.value as MessageCodec<Any?>).setMessageHandler(handler)
            fun call(name: String, body: (List<Any?>) -> Any?) = handle(name, plugin?.let {
                BasicMessageChannel.MessageHandler { message, reply ->
                    val args = message as List<Any?>
                    reply.reply(runCatching { listOf(body(args)) }.getOrElse { wrapError(it) })
                }
            })
            listOf<Pair<String, (FusionAdsPlugin) -> BasicMessageChannel.MessageHandler<Any?>>>(
                "initialize" to { InitializeAdsHandler(it, 0) },
                "setUid2Token" to { StringArgAdHandler(it, 0) },
                "createBannerAd" to { AdStateMessageHandler(it, 0) },
                "initializeBannerAd" to { AdDisposeMessageHandler(it, 0) },
                "loadBannerAd" to { RewardedAdStateHandler(it, 0) },
                "showBannerAd" to { AdCallHandler(it, 0) },
                "hideBannerAd" to { BannerAndRewardedHandler(it, 0) },
                "destroyBannerAd" to { DestroyAdHandler(it, 0) },
                "initializeMRecAd" to { FullscreenNativeAdHandler(it, 0) },
                "loadMRecAd" to { MRecAndFullscreenHandler(it, 0) },
                "showMRecAd" to { MRecStateHandler(it, 0) },
                "createInterstitialAd" to { InterstitialAdMessageHandler(it, 0) },
                "showInterstitialAd" to { FullscreenAdMessageHandler(it, 1) },
                "getStateFromInterstitialAd" to { AdStateMessageHandler(it, 1) },
                "destroyInterstitialAd" to { InterstitialAdMessageHandler(it, 1) },
                "createRewardedAd" to { AdDisposeMessageHandler(it, 1) },
                "initializeRewardedAd" to { AdCallHandler(it, 1) },
                "loadRewardedAd" to { BannerAndRewardedHandler(it, 1) },
                "getStateFromRewardedAd" to { RewardedAdStateHandler(it, 1) },
                "destroyRewardedAd" to { DestroyAdHandler(it, 1) },
                "initializeFullscreenNativeAd" to { InitializeAdsHandler(it, 1) },
                "loadFullscreenNativeAd" to { FullscreenNativeAdHandler(it, 1) },
                "showFullscreenNativeAd" to { MRecAndFullscreenHandler(it, 1) },
                "getStateFromFullscreenNativeAd" to { MRecStateHandler(it, 1) },
                "destroyFullscreenNativeAd" to { FullscreenAdMessageHandler(it, 0) },
                "showRewardedAd" to { c0_2(it, 7) },
                "getStateFromBannerAd" to { DispatchingFunction(it, 7) },
                "isTablet" to { b0_2(it, 7) },
                "initializeInterstitialAd" to { w_2(it, 5) },
                "loadInterstitialAd" to { i(it, 7) },
                "getStateFromMRecAd" to { CallbackAdapter2(it, 8) },
            ).forEach { (name, handler) -> handle(name, plugin?.let(handler)) }
            // The calls below have no handler class in the tree.
            call("grantPrivacyConsent") { plugin!!.grantPrivacyConsent(); null }
            // plugin!! cannot throw here, because call installs a handler only when plugin is
            // non-null. A missing or wrongly typed it[0] throws inside runCatching and goes back
            // to Dart as an error reply.
            call("openDebugger") { plugin!!.openDebugger(it[0] as String); null }
            // The params map may be null, and the cast does not check the types of its entries.
            call("trackEvent") { plugin!!.trackEvent(it[0] as String, it[1] as Map<String, Any?>?); null }
            // The id must arrive as a Long. Any other type throws and is sent back as an error.
            call("notifyListeners") { plugin!!.notifyListeners(it[0] as Long); null }
            // The Long result is sent back wrapped in a one-element list.
            call("createMRecAd") { plugin!!.createMRecEngine(it[0] as String) }
            call("createFullscreenNativeAd") { plugin!!.createFullscreenNativeEngine(it[0] as String) }
        }
    }
}
