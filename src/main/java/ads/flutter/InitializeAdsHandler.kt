/*
 * Starts the ads SDK from a JSON profile sent by Flutter when callType is 0, and for any other
 * value initializes a fullscreen native engine by id. For the SDK, the checks run in order:
 * application context, non-blank profile, JSON parse, then initialization. Each failure is logged
 * and thrown as a FlutterError with its own code. An already initialized SDK is stored on the
 * plugin with its router, and a fresh one is initialized with the profile.
 */
package ads.flutter

import app.alnolix.GsonProvider
import guru.ads.fusion.FusionAdsSdk
import guru.ads.fusion.core.AdsProfile
import io.flutter.plugin.common.BasicMessageChannel
import logging.AdsLog as Logger

class InitializeAdsHandler(val plugin: FusionAdsPlugin, val callType: Int) : BasicMessageChannel.MessageHandler<Any?> {
    
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (callType) {
            0 -> {
                val adsProfileStr = (message as List<Any?>)[0] as String
                // Replies once the initialization has finished or failed
                val callback: (Result<Unit>) -> Unit = { result ->
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        reply.reply(wrapError(error))
                    } else {
                        reply.reply(listOf(null))
                    }
                }
                // Every error in this block, including the FlutterErrors thrown below, reaches the
                // outer catch and is sent through callback, so Dart always gets a reply for
                // failures here.
                try {
                    val context = plugin.applicationContext
                    if (context == null) {
                        FusionAdsPlugin.logError("applicationContext is null, plugin not registered yet!")
                        throw FlutterError("NO_CONTEXT", "applicationContext is null, plugin not registered yet!", null)
                    }
                    // isBlank also rejects whitespace, so a profile of "  " is reported as
                    // INVALID_ADS_PROFILE.
                    if (adsProfileStr.isBlank()) {
                        FusionAdsPlugin.logError("AdsProfile is null or empty!")
                        throw FlutterError("INVALID_ADS_PROFILE", "AdsProfile is null or empty!", null)
                    }
                    lateinit var adsProfile: AdsProfile
                    // Parse failures keep the INVALID_ADS_PROFILE code and carry the parser's
                    // message in the text.
                    try {
                        adsProfile = GsonProvider.getGson().fromJson(adsProfileStr, AdsProfile::class.java)
                    } catch (e: Exception) {
                        FusionAdsPlugin.logError("Failed to parse AdsProfile: ${e.message}")
                        throw FlutterError("INVALID_ADS_PROFILE", "Failed to parse AdsProfile: ${e.message}", null)
                    }
                    Logger.info("FFAds", "Initializing FusionAdsSdk with AdsProfile: $adsProfile")
                    try {
                        val sdk = FusionAdsSdk.getInstance(context)
                        if (sdk.initialized.get()) {
                            // A repeated initialization only picks up the existing SDK instance
                            FusionAdsPlugin.logError("request initialize while sdk already initialized! latter initialization and AdsProfile would be ignored!")
                            plugin.fusionAdsSdk = sdk
                            plugin.engineFactory = sdk.adsRouter
                            callback(Result.success(Unit))
                        } else {
                            // A fresh SDK receives the profile, the plugin's listener and an
                            // SdkInitCallback built around callback, so the reply is not sent
                            // here.
                            sdk.initialize(adsProfile, plugin.adsListener, SdkInitCallback(plugin, sdk, callback))
                        }
                    } catch (e: Exception) {
                        FusionAdsPlugin.logError("Failed to initialize FusionAdsSdk: ${e.message}")
                        throw FlutterError("INITIALIZATION_FAILED", "Failed to initialize FusionAdsSdk: ${e.message}", null)
                    }
                } catch (e: Throwable) {
                    callback(Result.failure(e))
                }
            }
            else -> {
                // Initializes the fullscreen native engine for this id and replies with null on
                // success.
                val adId = (message as List<Any?>)[0] as Long
                reply.reply(runCatching {
                    plugin.obtainNativeEngine(adId, "initializeFullscreenNativeAd").initialize()
                    listOf(null)
                }.getOrElse { wrapError(it) })
            }
        }
    }
}
