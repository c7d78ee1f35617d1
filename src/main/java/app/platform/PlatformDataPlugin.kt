/*
 * Bridges a Flutter method channel to Android platform services for timezones, screen brightness
 * and cutouts, installed apps, notification channels, the advertising ID, Play age signals and
 * GDPR consent. Dart calls arrive in onMethodCall, which refuses them while no activity is
 * attached and otherwise routes each method name. Most routes hand the work to a lazily created
 * PlatformDataHandler on the main looper. The advertising ID goes to a single background thread,
 * and age signals and GDPR run through asynchronous callbacks that answer the Dart future later.
 * The activity lifecycle callbacks keep the activity and the age-signals manager in step.
 */
package app.platform

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.AgeSignalsManager
import app.bridge.TaggedDispatcher
import com.google.android.gms.tasks.Tasks
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult
import guru.core.consent.gdpr.ConsentRequest
import guru.core.consent.gdpr.GdprHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import logging.AppLogger

/** Flutter plugin that exposes platform data over a method channel. */
public class PlatformDataPlugin :
    FlutterPlugin,
    ActivityAware,
    MethodCallHandler {

  /** Foreground activity, or null while detached. */
  @JvmField
  var activity: Activity? = null
  /** MethodChannel to communicate between the engine and Dart code. */
  private lateinit var channel: MethodChannel

  /**
   * Built from the application context on each activity attach or reattach and cleared on detach.
   * It stays null when the factory throws, which request_age_signals reports as an initialization
   * error.
   */
  private var ageSignalsManager: AgeSignalsManager? = null

  /**
   * Used to answer Dart and to run handler work on the main thread, whichever thread a call or
   * task callback arrives on.
   */
  @JvmField
  val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Created on the first routed call and then reused, so PlatformDataHandler always sees this
   * plugin, including its current activity.
   */
  @JvmField
  val lazyAdapter = lazy { PlatformDataHandler(this) }
  /**
   * Has one worker thread, so overlapping advertising ID requests queue and run in order rather
   * than in parallel.
   */
  private val adIdExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // The channel name has to match the name the Dart side uses, or no calls reach this handler.
    channel = MethodChannel(binding.binaryMessenger, "app.guru.guru_platform_data")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Needs onAttachedToEngine to have run first, because the lateinit channel would throw if it
    // were never set.
    channel.setMethodCallHandler(null)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    createAgeSignalsManager()
  }

  /**
   * Leaves the activity and manager in place, because onReattachedToActivityForConfigChanges
   * replaces both right after.
   */
  override fun onDetachedFromActivityForConfigChanges() {
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity
    createAgeSignalsManager()
  }

  override fun onDetachedFromActivity() {
    activity = null
    ageSignalsManager = null
  }

  /** Initializes the AgeSignalsManager if an activity is available. */
  private fun createAgeSignalsManager() {
    // Returns with nothing changed when no activity is attached.
    val currentActivity = activity ?: return
    try {
      val ageSignalsClient = AgeSignalsManagerFactory.create(currentActivity.applicationContext)
      ageSignalsManager = AgeSignalsManager(ageSignalsClient)
    } catch (e: Throwable) {
      Log.e("AcmePlatform", "Failed to create AgeSignalsManager", e)
      ageSignalsManager = null
    }
  }

  /**
   * Called when the flutter framework sends a method call to the channel.
   *
   * @param call object indicating what method is being called.
   * @param result object returned back to Dart to resolve the Future result.
   */
  override fun onMethodCall(call: MethodCall, result: Result) {
    // Every method, even those that would not touch the activity, is refused while detached. The
    // Dart future then fails with no_activity.
    if (activity == null) {
      Log.d("PDC", "PlatformData onMethodCall activity is null")
      result.error(
        "no_activity",
        "PlatformData requires a foreground activity",
        null,
      )
      return
    }

    when (call.method) {
      "getAvailableTimezones" -> {
        mainHandler.post {
          lazyAdapter.value.getAvailableTimezones(result)
        }
      }

      "getLocalTimezone" -> {
        mainHandler.post {
          lazyAdapter.value.getLocalTimezone(result)
        }
      }

      "is_app_installed" -> {
        mainHandler.post {
          lazyAdapter.value.handleIsAppInstalled(call, result)
        }
      }

      "create_notification_channel" -> {
        mainHandler.post {
          lazyAdapter.value.handleCreateNotificationChannel(call, result)
        }
      }

      "set_brightness" -> {
        mainHandler.post {
          lazyAdapter.value.handleSetBrightness(call, result)
        }
      }

      "reset_brightness" -> {
        mainHandler.post {
          lazyAdapter.value.handleResetBrightness(result)
        }
      }

      "get_brightness" -> {
        mainHandler.post {
          lazyAdapter.value.handleGetBrightness(result)
        }
      }

      "keep_screen_on" -> {
        mainHandler.post {
          lazyAdapter.value.handleKeepScreenOn(call, result)
        }
      }

      "is_kept_screen_on" -> {
        mainHandler.post {
          lazyAdapter.value.handleIsKeptScreenOn(result)
        }
      }

      "get_observatory_uri" -> {
        mainHandler.post {
          lazyAdapter.value.handleGetObservatoryUri(result)
        }
      }

      "get_google_ad_id" -> {
        // DeviceInfoTask gets the plugin and the result and runs on the background executor, not
        // on the main thread.
        adIdExecutor.execute(DeviceInfoTask(this, result))
      }

      "is_pad" -> {
        mainHandler.post {
          lazyAdapter.value.handleIsPad(result)
        }
      }

      "is_cutout_screen" -> {
        mainHandler.post {
          result.success(hasDisplayCutout())
        }
      }

      "get_cutout_insets" -> {
        mainHandler.post {
          lazyAdapter.value.handleGetCutoutRects(result)
        }
      }

      "get_cutout_bounding_rects" -> {
        mainHandler.post {
          lazyAdapter.value.handleGetCutoutBoundingRects(result)
        }
      }

      "request_age_signals" -> {

        // Reads the field once into a local so the null check and the rest of this branch see the
        // same activity.
        val activity = activity
        val manager = activity?.let {
          // Create the manager if it is still missing.
            if (ageSignalsManager == null) createAgeSignalsManager()
            ageSignalsManager
        }

        if (manager == null) {
          mainHandler.post {
            result.error(
              "initialization_error",
              "AgeSignalsManager is not initialized. Please check your Google Play Services setup.",
              null
            )
          }
          return
        }

        val onSuccess: (AgeSignalsResult) -> Unit = { googleResult ->
            mainHandler.post {
                replyWithStatus(googleResult, result)
            }
        }

        // This runs the failure path with no extra main-thread post here, because replyWithError
        // does its own post.
        val onError: (Exception) -> Unit = { exception ->
            replyWithError(exception, result)
        }

        val task = manager.requestAgeSignals(AgeSignalsRequest.builder().build())

         // The real request goes to Play. The listeners turn the outcome into the status map or an
         // age_signals_error reply.
         task.addOnSuccessListener(onSuccess).addOnFailureListener(onError)
      }

      "test_request_age_signals" -> {
        // With no scenario argument the call falls back to verified. Matching is case-insensitive,
        // so "Supervised" picks the supervised branch.
        val scenario = call.argument<String>("scenario") ?: "verified"
        val task =

        when (scenario.lowercase()) {
          "verified" -> {
            // Each scenario builds a Task that is already complete, so the shared listeners below
            // answer Dart as they would for a real Play response.
            Tasks.forResult(
              buildUserStatus(
                status = 0
              )
            )
          }

          "supervised" -> {
            Tasks.forResult(
              buildUserStatus(
                status = 1,
                ageLower = 13,
                ageUpper = 17,
                installId = "fake_install_id_teen",
              )
            )
          }

          "supervised_pending" -> {
            Tasks.forResult(
              buildUserStatus(
                status = 2,
                ageLower = 13,
                ageUpper = 17,
                installId = "fake_install_id_pending",
              )
            )
          }

          "supervised_denied" -> {
            // The approval date is set to seven days ago, 7 × 86,400,000 = 604,800,000 ms before
            // now.
            Tasks.forResult(
              buildUserStatus(
                status = 3,
                ageLower = 13,
                ageUpper = 17,
                installId = "fake_install_id_denied",
                mostRecentApprovalDate = System.currentTimeMillis() - (86400000L * 7),
              )
            )
          }

          "unknown" -> {
            Tasks.forResult(
              buildUserStatus(
                status = 4,
                installId = null,
              )
            )
          }
          "network_error" -> {
            Tasks.forException(AgeSignalsException(-3))
          }
          else -> {
            // An unrecognised scenario is handed to TaggedDispatcher with the result and the
            // scenario name. The return skips the listener wiring below.
            mainHandler.post(TaggedDispatcher(15, result, scenario))
            return

          }


        }
        task.addOnSuccessListener { googleResult ->
          mainHandler.post {
            replyWithStatus(googleResult, result)
          }
        }.addOnFailureListener { exception ->
          replyWithError(exception, result)
        }
      }

      "request_gdpr" -> {
        // This route runs on the calling thread with no main-thread post. Anything thrown while
        // building or starting the consent request becomes a requestGdpr error.
        try {
          handleRequestGdpr(call, result)

        } catch (e: Throwable) {
          Log.d("PDC", "requestGdpr error $e")
          result.error("requestGdpr", "gdpr_error", e.message)
        }
      }

      "show_privacy_options_form" -> {
        mainHandler.post {
          lazyAdapter.value.handleShowPrivacyOptionsForm(call, result)
        }
      }

      "reset_gdpr" -> {
        mainHandler.post {
          lazyAdapter.value.handleResetGdpr(call, result)
        }
      }


      "get_purpose_consents" -> {
        mainHandler.post {
          lazyAdapter.value.handleGetPurposeConsents(result)
        }
      }
      else -> mainHandler.post {
        result.notImplemented()
      }
    }
  }

  /**
   * Only non-null arguments are passed to the builder, so any field left null keeps the builder's
   * default. For example, the unknown scenario sets only the status.
   */
  fun buildUserStatus(
    status: Int,
    ageLower: Int? = null,
    ageUpper: Int? = null,
    installId: String? = null,
    mostRecentApprovalDate: Long? = null,
  ): AgeSignalsResult {
    val builder = AgeSignalsResult.builder()
    builder.setUserStatus(status)
    if(ageLower != null) {
      builder.setAgeLower(ageLower)
    }
    if(ageUpper != null) {
      builder.setAgeUpper(ageUpper)
    }
    if(installId != null) {
      builder.setInstallId(installId)
    }
    if(mostRecentApprovalDate != null) {
      builder.setMostRecentApprovalDate(Date(mostRecentApprovalDate))
    }
    return builder.build()
  }



  // getDisplayCutout() exists only from API 28 on.
  fun hasDisplayCutout(): Boolean = Build.VERSION.SDK_INT >= 28 && activity?.window?.decorView?.rootWindowInsets?.displayCutout != null

  private fun handleRequestGdpr(call: MethodCall, result: Result){
    AppLogger.log("callRequestGdpr ${call.argument<Int>("debug_geography")}")
    val activity = activity
    val debugGeography = call.argument<Int>("debug_geography")
    // A single test device ID becomes a one-element set. A missing argument gives an empty set,
    // never null.
    val deviceIds = call.argument<String>("test_device_id")?.let { id ->
      setOf<String>(id)
    } ?: emptySet<String>()
    AppLogger.log("requestGdpr debugGeography:${debugGeography}, deviceIds:${deviceIds}")
    // The activity was checked as non-null in onMethodCall, but the !! throws if it was detached
    // since then. The caller turns that into a requestGdpr error.
    val request = ConsentRequest.Builder(activity!!)
      .debugGeography(debugGeography)
      .addDeviceIds(deviceIds)
      .withListener(
        object  : ConsentRequest.Listener {

          override fun onConsentLoadFailure() {
            AppLogger.log("onConsentLoadFailure")
            // A load failure answers the Dart future with -100 as a success value, not as a
            // channel error.
            result.success(-100)
          }

          // Only logged. The Dart future stays pending until onConsentResult or
          // onConsentLoadFailure answers it.
          override fun onConsentImpression() {
            AppLogger.log("onConsentImpression")
          }

          override fun onConsentResult(consentResult: Int) {
            AppLogger.log("onConsentResult:${consentResult}")
            result.success(consentResult)
          }
        }
      )
      .build()

    GdprHelper.request(request)

  }

  private fun replyWithStatus(
      googleResult: AgeSignalsResult,
      result: Result
  ) {

    // The map is built before the post, so the Dart side gets plain values. Absent fields stay
    // null, and the approval date is sent as epoch milliseconds.
    val statusArguments: HashMap<String, Any?> = hashMapOf(
      "user_status" to googleResult.userStatus(),
      "age_lower" to googleResult.ageLower(),
      "age_upper" to googleResult.ageUpper(),
      "install_id" to googleResult.installId(),
      "most_recent_approval_date" to googleResult.mostRecentApprovalDate()?.time,
    )



    mainHandler.post {


      result.success(statusArguments)


    }
  }

  /**
   * Passes a failure, with its error code for AgeSignalsException, back to the Dart future.
   */
  private fun replyWithError(
    exception: Exception,
    result: Result,
  ) {

    val details = hashMapOf<String, Any?>(
      "message" to exception.message,
    )

    // Only AgeSignalsException adds an error_code entry. Any other exception sends details that
    // hold just the message.
    if (exception is AgeSignalsException) {
      details["error_code"] = exception.errorCode

    }

    mainHandler.post {
      result.error(
        "age_signals_error",
        exception.message,
        details,
      )
    }
  }
}
