/*
 * Bridges a Flutter method channel named "guru_dynamiclink" to a link SDK and forwards Android
 * intents back to Dart. onAttachedToEngine must run before anything else, because it sets
 * appContext and channel, which every call handler and handleIntent read. Calls from Dart either
 * store identity and credential values in HeaderStore or start an asynchronous getDynamicLink or
 * buildShortLink task whose listeners answer the Result later. Activity lifecycle callbacks keep
 * the activity reference current. The launch intent and every later intent pass through
 * handleIntent, which pushes onLinkSuccess or onDeepLinkSuccess back over the same channel.
 */
package dynamiclink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.media3.common.DispatchingFunction
import androidx.media3.common.s_2
import app.callback.CallbackDispatcher
import app.debug.DebugFlags
import app.header.HeaderStore
import app.sdk.SdkHolder
import com.ironsource.zh_2
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.NewIntentListener
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class DynamicLinksPlugin : FlutterPlugin, MethodCallHandler, ActivityAware, NewIntentListener {
    /**
     * Holds the attached activity, or null while detached; it is overwritten on each activity
     * lifecycle callback below.
     */
    @JvmField
    val activity = AtomicReference<Activity?>(null)

    /**
     * Both lateinit fields are assigned only in onAttachedToEngine, so reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        appContext = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "guru_dynamiclink")
        // From here on, every call Dart makes on this channel is routed to onMethodCall.
        channel.setMethodCallHandler(this)

    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        Log.d("DynamicLinks", "onMethodCall " + call.method)
        // Every branch except the unknown-method one calls getInstance(appContext) on this holder
        // before it writes shared state or starts a task.
        val deeplink = SdkHolder
        when (call.method) {
            "setDeviceId" -> {
                val deviceId = call.argument<String>("deviceId")

                // Null, empty or whitespace-only input, such as "  ", is answered with
                // DEVICE_ID_ERROR, and the method returns before HeaderStore is touched.
                if (deviceId.isNullOrBlank()) {
                    result.error(
                        "DEVICE_ID_ERROR",
                        "DeviceId is NullOrBlank",
                        "DeviceId is NullOrBlank"
                    )

                    return
                }
                deeplink.getInstance(appContext)
                if (deviceId.isBlank()) {
                    throw IllegalArgumentException("setDeviceId:$deviceId is empty")
                }
                // Stored in the shared header map under X-DEVICE-ID; a second call replaces the
                // earlier value.
                HeaderStore.headers()["X-DEVICE-ID"] = deviceId
                result.success(true)
            }

            "setUid" -> {
                val uid = call.argument<String>("uid")

                if (uid.isNullOrBlank()) {
                    result.error("UID_ERROR", "Uid is NullOrBlank", "Uid is NullOrBlank")
                    return
                }
                deeplink.getInstance(appContext)
                if (uid.isBlank()) {
                    throw IllegalArgumentException("setUid:$uid is empty")
                }
                // Same pattern as the device id: validate, then overwrite the X-UID entry in the
                // shared header map.
                HeaderStore.headers()["X-UID"] = uid
                result.success(true)
            }

            "getDynamicLink" -> {
                // The try only catches exceptions thrown while the task is being started; a task
                // that later fails reaches the failure listener instead.
                try {
                    val dynamicLink = call.argument<String>("dynamicLink")
                    if (dynamicLink.isNullOrBlank()) {
                        result.error(
                            "GET_DYNAMIC_LINK_FAILED",
                            "GetDynamicLink dynamicLink is NullOrBlank",
                            "GetDynamicLink dynamicLink is NullOrBlank"
                        )
                        return
                    }

                    // Nothing answers result on this path directly; the listeners attached to the
                    // returned task receive it and reply later.
                    deeplink.getInstance(appContext).getDynamicLink(dynamicLink)
                        .addOnSuccessListener(s_2(DynamicLinkSuccessHandler(result), 4))
                        .addOnFailureListener(CallbackDispatcher(result, 5))
                } catch (e: Exception) {
                    // An exception without a message still produces a non-null error text, and the
                    // same text is repeated in the details map under "message".
                    val error = e.message ?: "An unknown error has occurred."
                    result.error("GET_DYNAMIC_LINK_FAILED", error, HashMap<String, String>().apply {
                        this["message"] = error
                    })
                }


            }

            "buildShortLink" -> {
                try {
                    val link = call.argument<String>("link")
                    if (link.isNullOrBlank()) {
                        result.error(
                            "BUILD_SHORT_LINK_FAILED",
                            "BuildShortLink link is NullOrBlank",
                            "BuildShortLink link is NullOrBlank"
                        )
                        return
                    }

                    // LinkResultHandler in mode 0 casts the task value to DynamicLinkResult and
                    // replies with its shortLink converted to a string.
                    deeplink.getInstance(appContext).buildShortLink(link)
                        .addOnSuccessListener(zh_2(LinkResultHandler(result, 0), 3))
                        .addOnFailureListener(DispatchingFunction(result, 6))
                } catch (e: Exception) {
                    val error = e.message ?: "An unknown error has occurred."
                    result.error("BUILD_SHORT_LINK_FAILED", error, HashMap<String, String>().apply {
                        this["message"] = error
                    })
                }
            }

            "setSecretKey" -> {
                val secretKey = call.argument<String>("secretKey")

                if (secretKey.isNullOrBlank()) {
                    result.error(
                        "SECRET_KEY_ERROR",
                        "SecretKey is NullOrBlank",
                        "SecretKey is NullOrBlank"
                    )
                    return
                }
                deeplink.getInstance(appContext)
                // The secret key and, below, the app id go through HeaderStore setters instead of
                // being written straight into the header map.
                HeaderStore.setSecretKey(secretKey)

                result.success(true)
            }

            "setAccessToken" -> {
                val accessToken = call.argument<String>("accessToken")
                if (accessToken.isNullOrBlank()) {
                    result.error(
                        "ACCESS_TOKEN_ERROR",
                        "AccessToken is NullOrBlank",
                        "AccessToken is NullOrBlank"
                    )
                    return
                }
                deeplink.getInstance(appContext)
                if (accessToken.isBlank()) {
                    throw IllegalArgumentException("setAccessToken:$accessToken is empty")
                }
                // Stored under X-ACCESS-TOKEN, replacing any token set by an earlier call.
                HeaderStore.headers()["X-ACCESS-TOKEN"] = accessToken

                result.success(true)
            }

            "setAppId" -> {
                val appId = call.argument<String>("appId")

                if (appId.isNullOrBlank()) {
                    result.error("APP_ID_ERROR", "AppId is NullOrBlank", "AppId is NullOrBlank")
                    return
                }
                deeplink.getInstance(appContext)
                HeaderStore.setAppId(appId)
                result.success(true)
            }

            "isDebug" -> {
                val isDebugMode = call.argument<Boolean>("appId");
                deeplink.getInstance(appContext)
                // Only an explicit true enables debug; a missing argument (null) or false both
                // switch it off.
                DebugFlags.isDebug = isDebugMode == true
                result.success(true);
            }

            else -> {
                // Unknown method names get notImplemented, so the Dart call does not wait forever
                // for a reply.
                result.notImplemented()
                return
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // After this, channel calls from Dart are no longer delivered to this plugin.
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        val activityBinding = binding.activity
        activity.set(activityBinding)
        // Handles the intent that started the activity, so a link that launched the app is also
        // reported to Dart.
        handleIntent(activityBinding.intent)
        // Intents that arrive after launch reach handleIntent through onNewIntent.
        binding.addOnNewIntentListener(this)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity.set(null)
    }

    /**
     * Unlike the first attach, this does not process binding.activity.intent again; it only
     * restores the activity reference and the intent listener.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity.set(binding.activity)
        binding.addOnNewIntentListener(this)
    }

    override fun onDetachedFromActivity() {
        activity.set(null)
    }

    override fun onNewIntent(intent: Intent): Boolean {
        handleIntent(intent)
        // Returning false leaves the intent unclaimed, so other new-intent listeners still receive
        // it.
        return false
    }

    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            SdkHolder.getInstance(appContext)
            // Intents tagged with source "shortlink" carry their link data in extras; any other
            // intent is treated as a plain deep link.
            if (intent.getStringExtra("source") == "shortlink") {
                SdkHolder.getInstance(appContext)
                val resultData: MutableMap<String, Any> = mutableMapOf()

                intent.getStringExtra("uri")?.let {
                    resultData["link"] = it
                }
                intent.getStringExtra("v")?.let {
                    resultData["version"] = it
                }
                // A missing ct extra reads as 0, and only positive values are sent; for example,
                // ct=0 adds no click_timestamp key.
                intent.getLongExtra("ct", 0).let {
                    if (it > 0) {
                        resultData["click_timestamp"] = it
                    }
                }
                intent.getStringExtra("extra")?.let {
                    resultData["extra"] = it
                }
                // The map holds only the keys whose extras were present, so it can be empty when
                // the intent carries none of them.
                channel.invokeMethod("onLinkSuccess", resultData)
            } else {
                val resultData: HashMap<String, String> = HashMap()
                // An intent with no data URI still fires onDeepLinkSuccess, with link set to the
                // empty string.
                resultData["link"] = intent.data?.toString() ?: ""
                channel.invokeMethod("onDeepLinkSuccess", resultData)
            }
        }

    }

}
