/*
 * Connects Flutter's FusionAdsHostApi calls to native ad engines kept in a StrategyManager and to
 * several ad SDKs' privacy, identity, debugging and event calls. The create methods parse a JSON
 * AdEngineConfig, build an engine through engineFactory, attach the shared stream handler as its
 * listener and return the engine's priority as a Long. The init, load and show methods look an
 * engine up by its id, narrowed to Int, through obtainEngine, which first requires an attached
 * Activity. fusionAdsSdk and engineFactory must be set from outside before creation works, and the
 * activity and engine detach callbacks tear engines down.
 */
package ads.flutter

import android.app.Activity
import android.content.Context
import ads.core.BannerPosition
import ads.core.ErrorCodeInvoker as NotifyListenersAction
import app.alnolix.GsonProvider
import app.alnolix.Uid2Session
import app.alnolix.StrategyManager
import banner.BannerConfig
import ads.banner.BannerAdBase
import fullscreennative.FullscreenNativeAdEngine
import ads.state.InterstitialStrategy
import mrec.MRecAdEngine
import rewarded.strategy.BaseRewardedStrategy
import mrec.AdMetadata
import logging.GuruLog
import adsource.ShowRequest

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.mtestsuite.api.PAGMTestSuite
import com.google.android.gms.ads.MobileAds
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.IronSource
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBExternalUserId
import com.tradplus.ads.base.network.TPSettingManager
import com.tradplus.ads.base.network.response.UserDataInfo

import guru.ads.fusion.FusionAdsSdk
import guru.ads.fusion.engine.AdEngineConfig
import guru.ads.fusion.engine.AdPlatform

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel

import java.lang.ref.WeakReference

import org.jetbrains.annotations.TestOnly
import org.json.JSONObject
import platform.FusionAdsPlatformEvent

/** FusionAdsPlugin */
class FusionAdsPlugin : FlutterPlugin, FusionAdsHostApi, ActivityAware {
	/**
	 * Set when the plugin attaches to the engine and read only by grantPrivacyConsent.
	 */
	internal var applicationContext: Context? = null
	/**
	 * Replaced on attach and reattach, cleared on detach; requireActivity gates every engine
	 * lookup through it.
	 */
	private var activity: Activity? = null
	/**
	 * One adapter is shared by the event channel and by every engine these create methods build,
	 * so all engine events reach one Flutter event stream.
	 */
	private val streamHandler = AdListenerAdapter()

	/**
	 * Its api is bound to AnalyticsEventApi when the plugin attaches to the engine and set to null
	 * on detach.
	 */
	internal val adsListener = AnalyticsEventSender()

	/**
	 * When null, the create methods throw SDK_NOT_INITIALIZED, while notifyListeners,
	 * setUid2Token, openDebugger and trackEvent return without doing anything.
	 */
	var fusionAdsSdk: FusionAdsSdk? = null
	/**
	 * Holds the per-type engine maps; when null, every lookup yields null and ends in
	 * OBTAIN_FAILED, and so does every create call.
	 */
	var engineFactory: StrategyManager? = null
	/**
	 * The let keeps the previous activity if the binding reports none.
	 */
	override fun onAttachedToActivity(binding: ActivityPluginBinding) {
		binding.activity?.let { activity = it }
	}

	/**
	 * Registers this object as the host API handler, binds the analytics API, stores the
	 * application context and opens the platform event channel.
	 */
	override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
		val messenger = flutterPluginBinding.binaryMessenger
		FusionAdsHostApi.setUp(messenger, this)

		adsListener.api = AnalyticsEventApi(flutterPluginBinding.binaryMessenger)
		applicationContext = flutterPluginBinding.applicationContext

		// The channel name and codec must match the Dart side; EventStreamHandler feeds events
		// from streamHandler to Dart subscribers.
		EventChannel(
			flutterPluginBinding.binaryMessenger,
			"dev.flutter.pigeon.fusion_ads_flutter.FusionAdsPlatformEventChannel.fusionAdPlatformEvents",
			FusionChannelUtils.codec
		).setStreamHandler(EventStreamHandler<FusionAdsPlatformEvent>(streamHandler))
	}

	/**
	 * Destroys banners flagged by initBannerAd and MRec engines flagged by initMRecAd, then
	 * empties both maps so later lookups of those ids fail with OBTAIN_FAILED; interstitial,
	 * rewarded and fullscreen native engines are left in place.
	 */
	override fun onDetachedFromActivity() {
		activity = null
		engineFactory?.apply {
			val bannerAdEngines = bannerEngines
			for (index in 0 until bannerAdEngines.size()) {
				bannerAdEngines.keyAt(index)
				val engine = bannerAdEngines.valueAt(index)
				if (engine.hasPendingAd) {
					// Undoes the awareRegistry registration that loadBannerAd makes before the
					// engine is destroyed.
					engine.awareRegistry.unregister(engine)
					engine.requestDestroy()
				}
			}
			val mrecAdEngines = mrecEngines
			for (index in 0 until mrecAdEngines.size()) {
				mrecAdEngines.keyAt(index)
				val engine = mrecAdEngines.valueAt(index)
				if (engine.isInitialized) {
					engine.requestDestroy()
				}
			}
			// The maps are cleared only after both loops finish, so keyAt and valueAt indexes stay
			// valid during iteration.
			bannerAdEngines.clear()
			mrecAdEngines.clear()
		}
	}

	/**
	 * Leaves the activity field and engines untouched, so a configuration change does not destroy
	 * ads; onReattachedToActivityForConfigChanges then swaps in the new activity.
	 */
	override fun onDetachedFromActivityForConfigChanges() {
	}

	override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
		// Passing null unregisters this object as the host API handler.
		FusionAdsHostApi.setUp(binding.binaryMessenger, null)
		adsListener.api = null
		engineFactory?.reset(true)
	}

	override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
		binding.activity?.let { activity = it }
	}

	/**
	 * Each obtain helper passes a map lookup to obtainEngine, which supplies the id narrowed to
	 * Int and turns a missing entry into OBTAIN_FAILED.
	 */
	internal fun obtainInterstitialEngine(
		id: Long,
		logSite: String
	): InterstitialStrategy = obtainEngine(id, logSite) {
		engineFactory?.interstitialEngines?.get(it)
	}

	internal fun obtainRewardedEngine(
		id: Long,
		logSite: String
	): BaseRewardedStrategy = obtainEngine(id, logSite) {
		engineFactory?.rewardedEngines?.get(it)
	}

	internal fun getBannerEngine(
		id: Long,
		logSite: String
	): BannerAdBase = obtainEngine(id, logSite) {
		// Uses id.toInt() directly rather than the lambda argument; both are the same value.
		engineFactory?.bannerEngines?.get(id.toInt())
	}

	internal fun obtainMRecEngine(id: Long, site: String): MRecAdEngine = obtainEngine(id, site) {
		engineFactory?.mrecEngines?.get(it)
	}

	internal fun obtainNativeEngine(
		id: Long,
		logSite: String
	): FullscreenNativeAdEngine = obtainEngine(id, logSite) {
		engineFactory?.fullscreenNativeEngines?.get(it)
	}

	/**
	 * Uses FusionAdsSdk.getInstance rather than the fusionAdsSdk field, so consent can be granted
	 * even before that field is set; it throws NO_CONTEXT only when the plugin is not attached to
	 * an engine.
	 */
	override fun grantPrivacyConsent() {
		val context = this.applicationContext ?: run {
			logError("applicationContext is null, plugin not registered yet!")
			throw PlatformException(
				"NO_CONTEXT",
				"applicationContext is null, plugin not registered yet!"
			)
		}
		val fusionAdsSdk = FusionAdsSdk.getInstance(context)
		GuruLog.logInfo("Ads", "applovin native callAfterAcceptPrivacy")
		AppLovinPrivacySettings.setHasUserConsent(true, fusionAdsSdk.context)
	}

	/**
	 * hasPendingAd serves as the init flag: the first call builds the state machine (idle, loading
	 * and active states, with showing and hidden linked to active), starts it in idle and sets the
	 * flag, while later calls are logged and ignored.
	 */
	override fun initBannerAd(id: Long) {
		val engine = getBannerEngine(id, "initializeBannerAd")
		if (engine.hasPendingAd) {
			engine.logMessage("duplicated initialize request")
			return
		}

		engine.addState(engine.idleState())
		engine.addState(engine.loadingState())
		engine.addState(engine.activeState())
		engine.handler.addTransition(engine.showingState(), engine.activeState())
		engine.handler.addTransition(engine.hiddenState(), engine.activeState())

		engine.handler.initialState = engine.idleState()

		engine.start()
		engine.hasPendingAd = true
	}

	/**
	 * Same pattern as initBannerAd, with isInitialized as the flag and idleState read as a
	 * property.
	 */
	override fun initMRecAd(id: Long) {
		val engine = obtainMRecEngine(id, "initializeMRecAd")
		if (engine.isInitialized) {
			engine.logMessage("duplicated initialize request")
			return
		}
		engine.addState(engine.idleState)
		engine.addState(engine.loadingState())
		engine.addState(engine.activeState())

		engine.handler.addTransition(engine.showingState(), engine.activeState())
		engine.handler.addTransition(engine.hiddenState(), engine.activeState())
		engine.handler.initialState = engine.idleState

		engine.start()
		engine.isInitialized = true
	}

	/**
	 * Adds idle, loading, loaded and showing states directly, with no transitions, and uses ready
	 * as the one-time init flag.
	 */
	override fun initRewardedAd(id: Long) {
		val engine = obtainRewardedEngine(id, "initializeRewardedAd")
		if (engine.ready) {
			engine.logMessage("duplicated initialize request")
			return
		}

		engine.addState(engine.idleState())
		engine.addState(engine.loadingState())
		engine.addState(engine.loadedState())
		engine.addState(engine.showingState())
		engine.handler.initialState = engine.idleState()

		engine.start()
		engine.ready = true
	}

	/**
	 * Returns false before init. From idle it registers the engine and requests a load; in
	 * loading, hidden or showing it returns true without acting; any other state, including
	 * active, returns false. For example, a first call in idle loads and returns true, and a
	 * second call during loading returns true and does nothing.
	 */
	override fun loadBannerAd(id: Long): Boolean {
		val engine = getBannerEngine(id, "loadBannerAd")
		if (!engine.hasPendingAd) {
			return false
		}

		when (engine.currentState()) {
			engine.idleState() -> {
				engine.awareRegistry.register(engine)
				engine.requestLoad()
			}

			engine.loadingState(),
			engine.hiddenState(),
			engine.showingState() -> {
			}

			else -> return false
		}
		return true
	}

	override fun showBannerAd(id: Long, request: BannerShowRequest?): Boolean {
		val engine = getBannerEngine(id, "showBannerAd")

		// The config is built even when the show is later refused; a null request gives null
		// placement and position, an offset of 0f and a null compatSafeArea.
		val bannerConfig = BannerConfig(
			placement = request?.placement,
			position = when (request?.position) {
				AdPosition.TOP -> BannerPosition.top
				AdPosition.BOTTOM -> BannerPosition.bottom
				AdPosition.START -> BannerPosition.start
				AdPosition.END -> BannerPosition.end
				null -> null
			},
			offset = request?.offset?.toFloat() ?: 0f, compatSafeArea = request?.compatSafeArea
		)
		if (engine.hasPendingAd) {
			// A show is requested only in active, hidden or showing; idle and loading return
			// false.
			when (engine.currentState()) {
				engine.activeState(), engine.hiddenState(), engine.showingState() -> {
					engine.requestShow(bannerConfig)
				}

				else -> return false
			}
			return true
		}
		return false
	}

	/**
	 * Calls requestShow, never a load, when the engine is initialized and in active, hidden or
	 * showing; a null request passes null metadata, and offsets are converted to Float.
	 */
	override fun loadMRecAd(id: Long, request: MRecShowRequest?): Boolean {
		val adMetadata = request?.let {
			AdMetadata(
				it.placement,
				it.horizontalOffset.toFloat(),
				it.verticalOffset.toFloat()
			)
		}
		val engine = obtainMRecEngine(id, "loadMRecAd")
		if (!engine.isInitialized) {
			return false
		}

		if (engine.currentState() == engine.activeState() || engine.currentState() == engine.hiddenState() || engine.currentState() == engine.showingState()) {
			engine.requestShow(adMetadata)
			return true
		}
		return false
	}

	override fun showRewardedAd(id: Long, listener: String?): Boolean {
		// requireActivity runs first, so a missing activity throws NO_ACTIVITY before the ready
		// and state checks are made.
		val activity = requireActivity()
		val engine = obtainRewardedEngine(id, "showRewardedAd")

		val showRequest = ShowRequest(listener)
		if (!engine.ready) {
			return false
		}

		// Showing is allowed only from the loaded state; idle, loading and showing all return
		// false.
		if (engine.currentState() != engine.loadedState()) {
			return false
		}

		// The activity is passed wrapped in a WeakReference, together with the listener string in
		// a ShowRequest.
		engine.requestShow(BaseRewardedStrategy.ShowActionParams(WeakReference(activity), showRequest))
		return true
	}

	/**
	 * Forwards relay callbacks to the engine of the given ad type.
	 * Only used for testing purposes, do not call this in production code
	 *
	 * @param id The ID of the engine
	 * @param priority The value passed to the relay callbacks
	 * @param adTypeName The ad type that selects the engine: Banner, Interstitial, MRec or Rewarded
	 */
	@TestOnly
	internal fun dispatchAdEvent(id: Long, priority: Long, adTypeName: String) {
		// A missing engine throws OBTAIN_FAILED from the lookup; only an unrecognised type name
		// reaches the null branch and returns silently.
		val relayStrategy = when (adTypeName) {
			"Banner" -> {
				getBannerEngine(id, "obtainRelayEngine")
			}

			"Interstitial" -> {
				obtainInterstitialEngine(id, "obtainRelayEngine")
			}

			"MRec" -> {
				obtainMRecEngine(id, "obtainRelayEngine")
			}

			"Rewarded" -> {
				obtainRewardedEngine(id, "obtainRelayEngine")
			}

			else -> null
		} ?: return

		// The priority is narrowed to Int and sent first to onCompleted, then to onRetry.
		relayStrategy.onCompleted(priority.toInt())
		relayStrategy.onRetry(priority.toInt())
	}

	/**
	 * Returns silently when fusionAdsSdk is null; otherwise the id is narrowed to Int for the
	 * action.
	 */
	override fun notifyListeners(id: Long) {
		val sdk = fusionAdsSdk ?: return
		// Drops cleared references, then runs the action on every live listener
		sdk.engine.listeners.forEachAlive(NotifyListenersAction(id.toInt()))
	}

	/**
	 * A null or empty token is ignored. Otherwise it is stored in Uid2Session and forwarded to
	 * InMobi as a JSON object, to OpenWrap as an external user id with atype 1, and to TradPlus as
	 * an advertising token, all under the same source key.
	 */
	override fun setUid2Token(uid2Token: String?) {
		val sdk = fusionAdsSdk ?: return
		if (uid2Token.isNullOrEmpty()) {
			return
		}
		Uid2Session.token = uid2Token
		GuruLog.logDebug("Ads", "set uid2Token success")
		val jsonObject = JSONObject()
		jsonObject.put("uidapi.com", uid2Token)
		InMobiSdk.setPublisherProvidedUnifiedId(jsonObject)

		POBExternalUserId("uidapi.com", uid2Token).apply {
			atype = 1
			OpenWrapSDK.addExternalUserId(this)
		}
		val userDataInfo = UserDataInfo()
		userDataInfo.setAdvertisingToken(uid2Token)
		TPSettingManager.getInstance().setUserDataInfo(userDataInfo)
	}

	override fun openDebugger(adPlatformName: String) {
        val sdk = fusionAdsSdk ?: return

		// Only MAX, IronSource, AdMob and Pangle open a vendor debugging tool; any other platform
		// only logs a warning.
		val platform = AdPlatform.fromName(adPlatformName)
		when (platform) {
			AdPlatform.MAX -> {
				AppLovinSdk.getInstance(sdk.context).showMediationDebugger()
			}
			AdPlatform.IronSource -> {
				IronSource.launchTestSuite(sdk.context)
			}
			AdPlatform.AdMob -> {
				MobileAds.openAdInspector(sdk.context) {
					// Error will be non-null if ad inspector closed due to an error.
				}
			}
			AdPlatform.Pangle -> {
				PAGMTestSuite.launchTestSuite(sdk.context)
			}
			else -> {
				GuruLog.logWarning("FusionAdsSdk", "no debugger supports for adPlatform $platform")
			}
		}
	}

	/**
	 * Null params are sent as an empty map. A missing MAX adapter only causes a warning, and the
	 * event is still sent through AppLovinSdk. Failures are caught and logged, never thrown back
	 * to Flutter.
	 */
	override fun trackEvent(eventName: String, rawParams: Map<String, Any?>?) {
        val sdk = fusionAdsSdk ?: return

		// Kept as a lambda so the message is built only in debug mode; for example, name "lvl"
		// with params {a=1} logs "lvl, params={a: 1}", an empty map logs "{}" and null logs
		// "<null>".
		val traceLog: () -> Unit = {
			val msg = buildString {
				append(eventName)
				append(", params=")
				append(rawParams?.let { params ->
					if (params.isEmpty()) "{}" else params.entries.joinToString(
						", ",
						"{",
						"}"
					) { "${it.key}: ${it.value}" }
				} ?: "<null>")
			}
			GuruLog.logDebug("AxonEvents", msg)
		}

		if (sdk.debugMode) {
			traceLog()
		}

		if (!sdk.engine.adapters.containsKey(AdPlatform.MAX)) {
			GuruLog.logWarning(
				"AxonEvents",
				"trackEvent $eventName called without a registered FusionAds MAX sdk; relying on external AppLovinSdk initialization"
			)
		}

		runCatching {
			AppLovinSdk.getInstance(sdk.context).eventService.trackEvent(
				eventName,
				rawParams ?: emptyMap()
			)
		}.onFailure { throwable ->
			GuruLog.logError("AxonEvents", "trackEvent $eventName failed", throwable)
		}
	}

	/**
	 * Checks run in this order: activity (NO_ACTIVITY), then SDK (SDK_NOT_INITIALIZED), then
	 * parsing. The local fusionAdsSdk only guards against null.
	 */
	override fun createBannerEngine(engineConfigJson: String): Long {
		val activity = requireActivity()
		val fusionAdsSdk = fusionAdsSdk ?: run {
			throw PlatformException("SDK_NOT_INITIALIZED", "fusionAdsSdk is not initialized, call initialize first!")
		}

		val engine = try {
			val engineConfig =
				GsonProvider.getGson().fromJson(engineConfigJson, AdEngineConfig::class.java)!!
			engineFactory?.createBannerEngine(activity, engineConfig)
		} catch (e: Throwable) {
			// PlatformException passes through unchanged; any other Throwable, including one from
			// engine creation, is reported as a parse failure.
			if (e is PlatformException) {
				throw e
			} else {
				logError("Failed to parse AdEngineConfig: ${e.message}")
				throw PlatformException(
					"INVALID_STRATEGY_PROFILE",
					"Failed to parse AdEngineConfig: ${e.message}"
				)
			}
		}

		if (engine == null) {
			throw PlatformException("OBTAIN_FAILED", "Failed to create engine in createBannerAd!")
		}

		engine.listener = streamHandler
		return engine.priority.toLong()
	}

	/**
	 * Same flow as createBannerEngine but needs no activity.
	 */
	override fun createFullscreenNativeEngine(engineConfigJsonString: String): Long {
		val fusionAdsSdk = fusionAdsSdk ?: run {
			throw PlatformException("SDK_NOT_INITIALIZED", "fusionAdsSdk is not initialized, call initialize first!")
		}

		val engine = try {
			val engineConfig =
				GsonProvider.getGson().fromJson(engineConfigJsonString, AdEngineConfig::class.java)!!
			engineFactory?.createFullscreenNativeEngine(engineConfig)
		} catch (e: Throwable) {
			if (e is PlatformException) {
				throw e
			} else {
				logError("Failed to parse AdEngineConfig: ${e.message}")
				throw PlatformException(
					"INVALID_STRATEGY_PROFILE",
					"Failed to parse AdEngineConfig: ${e.message}"
				)
			}
		}

		if (engine == null) {
			throw PlatformException(
				"OBTAIN_FAILED",
				"Failed to create engine in createFullscreenNativeAd!"
			)
		}

		engine.listener = streamHandler
		return engine.priority.toLong()
	}

	override fun createInterstitialEngine(engineConfigJsonString: String): Long {
		val fusionAdsSdk = fusionAdsSdk ?: run {
			throw PlatformException("SDK_NOT_INITIALIZED", "fusionAdsSdk is not initialized, call initialize first!")
		}

		val engine = try {
			val engineConfig =
				GsonProvider.getGson().fromJson(engineConfigJsonString, AdEngineConfig::class.java)!!
			engineFactory?.createInterstitialEngine(engineConfig)
		} catch (e: Throwable) {
			if (e is PlatformException) {
				throw e
			} else {
				logError("Failed to parse AdEngineConfig: ${e.message}")
				throw PlatformException(
					"INVALID_STRATEGY_PROFILE",
					"Failed to parse AdEngineConfig: ${e.message}"
				)
			}
		}

		if (engine == null) {
			throw PlatformException(
				"OBTAIN_FAILED",
				"Failed to create engine in createInterstitialAd!"
			)
		}

		engine.listener = streamHandler
		return engine.priority.toLong()
	}

	/**
	 * Like createBannerEngine, this requires an attached activity before anything else.
	 */
	override fun createMRecEngine(engineConfigJson: String): Long {
		val activity = requireActivity()
		val fusionAdsSdk = fusionAdsSdk ?: run {
			throw PlatformException("SDK_NOT_INITIALIZED", "fusionAdsSdk is not initialized, call initialize first!")
		}

		val engine = try {
			val engineConfig =
				GsonProvider.getGson().fromJson(engineConfigJson, AdEngineConfig::class.java)!!
			engineFactory?.createMRecEngine(activity, engineConfig)
		} catch (e: Throwable) {
			if (e is PlatformException) {
				throw e
			} else {
				logError("Failed to parse AdEngineConfig: ${e.message}")
				throw PlatformException(
					"INVALID_STRATEGY_PROFILE",
					"Failed to parse AdEngineConfig: ${e.message}"
				)
			}
		}

		if (engine == null) {
			throw PlatformException("OBTAIN_FAILED", "Failed to create engine in createMRecAd!")
		}

		engine.listener = streamHandler
		return engine.priority.toLong()
	}

	override fun createRewardedEngine(engineConfigJson: String): Long {
		val fusionAdsSdk = fusionAdsSdk ?: run {
			throw PlatformException("SDK_NOT_INITIALIZED", "fusionAdsSdk is not initialized, call initialize first!")
		}

		val engine = try {
			val engineConfig =
				GsonProvider.getGson().fromJson(engineConfigJson, AdEngineConfig::class.java)!!
			engineFactory?.createRewardedEngine(engineConfig)
		} catch (e: Throwable) {
			if (e is PlatformException) {
				throw e
			} else {
				logError("Failed to parse AdEngineConfig: ${e.message}")
				throw PlatformException(
					"INVALID_STRATEGY_PROFILE",
					"Failed to parse AdEngineConfig: ${e.message}"
				)
			}
		}

		if (engine == null) {
			throw PlatformException("OBTAIN_FAILED", "Failed to create engine in createRewardedAd!")
		}

		engine.listener = streamHandler
		return engine.priority.toLong()
	}

	/**
	 * These three aliases delegate to the MRec, banner and interstitial lookups respectively.
	 */
	internal fun requireAd(id: Long, logSite: String) = obtainMRecEngine(id, logSite)

	internal fun findAd(id: Long, logSite: String) = getBannerEngine(id, logSite)

	internal fun getAdInstance(id: Long, logSite: String) = obtainInterstitialEngine(id, logSite)

	/**
	 * Every engine lookup passes through here, so even engine types that take no activity fail
	 * with NO_ACTIVITY when none is attached.
	 */
	internal fun requireActivity(): Activity {
		val activity = activity ?: run {
			logError("Activity is null, please attach the activity first!")
			throw PlatformException(
				"NO_ACTIVITY",
				"Activity is null, please attach the activity first!"
			)
		}
		return activity
	}

	/**
	 * The Long id is narrowed with toInt, which keeps only the low 32 bits; for example,
	 * 4294967297 becomes 1.
	 */
	private fun <T> obtainEngine(
		id: Long,
		logSite: String,
		block: (Int) -> T?
	): T = requireActivity().run {
		block(id.toInt()) ?: run {
			logError("Failed to obtain engine in $logSite with id: $id")
			throw PlatformException("OBTAIN_FAILED", "Failed to obtain engine in $logSite with id: $id")
		}
	}

	companion object {
		/**
		 * Logs at warning level under the FFAds tag.
		 */
		internal fun logError(message: String) = GuruLog.logWarning("FFAds", message)
	}
}
