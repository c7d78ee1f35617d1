/*
 * Bridges a Flutter method channel to the AdSdk singleton and to Firebase Analytics.
 * onAttachedToEngine stores the application context, opens the channel and registers this plugin
 * as its handler, and onMethodCall then routes each call by name to one private handler. Each
 * handler reads named arguments, fills in defaults for missing ones, calls the SDK or Firebase,
 * and answers Dart exactly once through its Result. appContext must be set before any handler
 * runs, and "initialize" hands the SDK an EventHandlerCallback that holds this plugin.
 * appInstanceId caches the Firebase id across calls.
 */
package guru.analytics

import ads.sdk.AdSdk
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import config.EventPriority
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_PERSONALIZATION
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_STORAGE
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_USER_DATA
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.HashMap
import java.util.concurrent.Executors

/**
 * One instance serves one engine attachment, and channel and appContext stay unset until
 * onAttachedToEngine runs.
 */
class AnalyticsPlugin : FlutterPlugin, MethodCallHandler {

    /**
     * Left non-private because PluginTask reads it to invoke "onAnalyticsCallback" on the Dart
     * side.
     */
    lateinit var channel: MethodChannel
    /**
     * Any handler that reaches this before onAttachedToEngine throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    private val executor = Executors.newFixedThreadPool(1)
    /**
     * Bound to the main looper, so work posted here runs on the platform thread that Flutter
     * replies expect.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * An empty string means not fetched yet, and only a successful Firebase task replaces it.
     */
    var appInstanceId = ""

    /**
     * Reads AdSdk.instance on every call instead of keeping a reference in this plugin.
     */
    private fun getSdk(): AdSdk = AdSdk.instance

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        appContext = binding.applicationContext
        // The Dart side has to open a channel with this exact name, or its calls never reach
        // onMethodCall.
        channel = MethodChannel(binding.binaryMessenger, "flutter.guru.guru_analytics_flutter")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared, so later messages on this channel get no answer from this
        // plugin.
        channel.setMethodCallHandler(null)
    }

    /**
     * Names not listed below fall through to notImplemented, which Dart sees as a
     * MissingPluginException.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        Log.d("GuruAnalytics", "onMethodCall ${call.method}")
        when (call.method) {
            "initialize" -> callInitialize(call, result)
            "zipLogs" -> callZipLogs(call, result)
            "getStatistic" -> callGetStatistic(call, result)
            "getUniqueUid" -> callGetUniqueUid(call, result)
            "getConstUid" -> callGetConstUid(call, result)
            "setUserProperty" -> callSetUserProperty(call, result)
            "setAdjustId" -> callSetAdjustId(call, result)
            "setAppsflyerId" -> callSetAppsflyerId(call, result)
            "getAuditSnapshot" -> callGetAuditSnapshot(call, result)
            "getAppInstanceId" -> callGetAppInstanceId(call, result)
            "setEnableUpload" -> callSetEnableUpload(call, result)
            "setDeviceId" -> callSetDeviceId(call, result)
            "setScreen" -> callSetScreen(call, result)
            "setAdId" -> callSetAdId(call, result)
            "logEvent" -> callLogEvent(call, result)
            "setUid" -> callSetUid(call, result)
            "setUseSerialUpload" -> callSetUseSerialUpload(call, result)
            "setFirebaseId" -> callSetFirebaseId(call, result)
            "setConsents" -> callSetConsents(call, result)
            else -> result.notImplemented()
        }
    }

    private fun callInitialize(call: MethodCall, result: Result) {
        // The numeric options stay nullable, so a missing key reaches the SDK as null and not as
        // zero.
        val bpm = call.argument<Int?>("batchLimit")
        val periodInSeconds = call.argument<Int?>("uploadPeriodInSeconds")
        val delayedInSeconds = call.argument<Int?>("delayedInSeconds")
        val expiredInDays = call.argument<Int?>("eventExpiredInDays")
        val debug = call.argument<Boolean?>("debug") ?: false
        val xOs = call.argument<String?>("xAppId") ?: ""
        val xDi = call.argument<String?>("xDeviceInfo") ?: ""
        val server = call.argument<String?>("baseUrl")
        val enableCronet = call.argument<Boolean?>("enabledCronet") ?: false
        // Missing values become an empty list and dnsMode 0.
        val ipAddress = call.argument<List<String>?>("uploadIpAddress") ?: listOf()
        val dnsMode = call.argument<Int?>("dnsMode") ?: 0
        val sdkVersion = call.argument<String?>("guruSdkVersion") ?: ""
        val useSerialUpload = call.argument<Boolean?>("serialUpload") ?: false

        Log.w("GuruAnalyticsPlugin", "callInitialize: $sdkVersion $bpm $periodInSeconds $delayedInSeconds $expiredInDays $debug $xOs $xDi $server $enableCronet $ipAddress $useSerialUpload")
        // Period and delay are widened to Long, so uploadPeriodInSeconds 60 arrives as 60L. debug
        // fills two parameter slots.
        getSdk().initialize(appContext, bpm, periodInSeconds?.toLong(), delayedInSeconds?.toLong(), expiredInDays, debug, debug, EventHandlerCallback(this), true, server, xOs, xDi, enableCronet, ipAddress, dnsMode, useSerialUpload, sdkVersion)
        val ai = getSdk()
        // Sent once initialize returns, so an exception thrown by the SDK propagates before any
        // reply.
        result.success(true)
    }

    private fun callZipLogs(call: MethodCall, result: Result) {
        // When the SDK returns no cache directory, Dart receives an empty string instead of null.
        result.success(getSdk().getCacheDir(appContext)?.absolutePath ?: "")
    }

    private fun callGetStatistic(call: MethodCall, result: Result) {
        val config = getSdk().config
        val count = config.logged
        val uploaded = config.uploaded
        // The reply is a map with the keys "logged" and "uploaded".
        result.success(mapOf("logged" to count, "uploaded" to uploaded))
    }

    private fun callGetUniqueUid(call: MethodCall, result: Result) {
        result.success(getSdk().getDisplayName(appContext))
    }

    private fun callGetConstUid(call: MethodCall, result: Result) {
        result.success(getSdk().getName(appContext))
    }

    private fun callSetUserProperty(call: MethodCall, result: Result) {
        val key = call.argument<String?>("name")
        val value = call.argument<String?>("value")
        // The checks run in order: a null or blank name is an error, then a null value is an
        // error, and only after that is the value's content inspected.
        if (key.isNullOrBlank()) {
            result.error("PROPERTY_ERROR", "Property Name is NullOrBlank", "Property Name is NullOrBlank")
        } else if (value == null) {
            result.error("PROPERTY_ERROR", "Property Value is Null", "Property Value is Null")
        } else if (value.isBlank()) {
            // A blank value such as " " for name "tier" calls logImpression("tier") instead of
            // setUserProperty.
            getSdk().logImpression(key)
            result.success(true)
        } else {
            getSdk().setUserProperty(key, value)
            result.success(true)
        }
    }

    private fun callSetAdjustId(call: MethodCall, result: Result) {
        // A missing argument is passed on as an empty string.
        val in1 = call.argument<String?>("adjustId") ?: ""
        getSdk().logLoadFailure(in1)
        result.success(true)
    }

    private fun callSetAppsflyerId(call: MethodCall, result: Result) {
        val extraId = call.argument<String?>("appsflyerId") ?: ""
        getSdk().logLoaded(extraId)
        result.success(true)
    }

    private fun callGetAuditSnapshot(call: MethodCall, result: Result) {
        result.success(getSdk().getSdkVersion())
    }

    private fun callGetAppInstanceId(call: MethodCall, result: Result) {
        val id = appInstanceId
        // The cached id is posted through mainHandler, so the reply runs on the main thread.
        if (id.isNotBlank()) mainHandler.post {
            result.success(id)
        } else {
            // The listener replies with the stored field. After a failed task that is still "", so
            // Dart gets an empty string and the next call queries Firebase again.
            FirebaseAnalytics.getInstance(appContext).appInstanceId.addOnCompleteListener { task ->
                // keep the fetched id so later calls answer without asking Firebase again
                if (task.isSuccessful) {
                    appInstanceId = task.result ?: ""
                }
                result.success(appInstanceId)
            }
        }
    }

    private fun callSetEnableUpload(call: MethodCall, result: Result) {
        // A missing argument defaults to true before it is passed to setTestMode.
        val yes = call.argument<Boolean?>("enabledUpload") ?: true
        getSdk().setTestMode(yes)
        result.success(true)
    }

    private fun callSetDeviceId(call: MethodCall, result: Result) {
        val in1 = call.argument<String?>("deviceId") ?: ""
        getSdk().logClicked(in1)
        result.success(true)
    }

    private fun callSetScreen(call: MethodCall, result: Result) {
        val in1 = call.argument<String?>("screen") ?: ""
        getSdk().logInfo(in1)
        result.success(true)
    }

    private fun callSetAdId(call: MethodCall, result: Result) {
        val in1 = call.argument<String?>("adId") ?: ""
        getSdk().logDismissal(in1)
        result.success(true)
    }

    private fun callLogEvent(call: MethodCall, result: Result) {
        val eventName = call.argument<String?>("eventName")
        // Only null is rejected, so an empty string passes through as an event name.
        if (eventName == null) {
            result.error("PROPERTY_ERROR", "eventName is Empty", "eventName is Empty")
            return
        }
        val eventParams = call.argument<Map<String, Any?>?>("parameters") ?: mapOf()
        val params = HashMap<String, Any>()
        // Only String, Long, Int, Double and Float values are kept, so {"a": 1, "b": true, "c":
        // null} becomes {"a": 1}. Booleans, lists, maps and nulls are dropped without an error.
        eventParams.forEach { (key, value) ->
            when (value) {
                is String, is Long, is Int, is Double,is Float -> {
                    params[key] = value
                }
            }
        }
        // A missing priority defaults to 10, which is wrapped in EventPriority.
        val priority = call.argument<Int?>("priority") ?: 10
        getSdk().logEvent(eventName, parameters = params, options = EventPriority(priority))
        result.success(true)
    }

    private fun callSetUid(call: MethodCall, result: Result) {
        val in1 = call.argument<String?>("userId") ?: ""
        getSdk().logWarning(in1)
        result.success(true)
    }

    private fun callSetUseSerialUpload(call: MethodCall, result: Result) {
        // Reads the key "setUseSerialUpload", which defaults to true when missing, and passes it
        // to setMuted.
        val in1 = call.argument<Boolean?>("setUseSerialUpload") ?: true
        getSdk().setMuted(in1)
        result.success(true)
    }

    private fun callSetFirebaseId(call: MethodCall, result: Result) {
        val in1 = call.argument<String?>("firebaseId") ?: ""
        getSdk().logDebug(in1)
        result.success(true)
    }

    private fun callSetConsents(call: MethodCall, result: Result) {
        // A consent type is GRANTED only when its argument is true. A false or missing argument
        // gives DENIED.
        val adStorage = call.toConsentState("ad_storage")
        val analyticsStorage = call.toConsentState("analytics_storage")
        val adPersonalization = call.toConsentState("ad_personalization")
        val adUserData = call.toConsentState("ad_user_data")
        // All four consent types are sent in a single setConsent map, so every call sets every
        // type.
        FirebaseAnalytics.getInstance(appContext)
            .setConsent(
                mapOf(
                    AD_STORAGE to adStorage,
                    ANALYTICS_STORAGE to analyticsStorage,
                    AD_PERSONALIZATION to adPersonalization,
                    AD_USER_DATA to adUserData,
                ),
            )
        Log.d("GuruAnalytics", "callSetConsents  $adStorage $analyticsStorage $adPersonalization $adUserData")
        result.success(true)
    }

    /**
     * Compares the argument with true, so null and false both map to DENIED.
     */
    private fun MethodCall.toConsentState(key: String): ConsentStatus = if (argument<Boolean>(key) == true) {
        GRANTED
    } else {
        DENIED
    }

}
