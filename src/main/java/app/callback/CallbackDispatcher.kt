/*
 * Forwards callbacks from many unrelated libraries through a single class: each interface method
 * casts target to the type that callback needs and hands the arguments to a helper or to a member
 * of target. Methods whose signature is shared by several implemented interfaces (apply,
 * onMessage, invoke, onSuccess, onProviderReady, a) branch on kind; the rest ignore kind. The two
 * constructor values are the only state, and nothing is mutated here except objects reached
 * through target. A kind paired with a target of the wrong type fails only when the callback
 * fires, with a ClassCastException at the cast.
 */
package app.callback

import analytics.AnalyticsBridge
import analytics.AnalyticsListener
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.s_2
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import com.lormetix.adn.a.y_2
import com.lormetix.adn.state.p
import com.lormetix.adn.k.A
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.g_2
import com.google.firebase.firestore.i
import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.bidding.BiddingDataCallback
import com.moloco.sdk.internal.http.d
import com.vungle.ads.internal.ui.AdActivity
import connector.AnalyticsConnector
import deferred.DeferredProvider
import deferred.Provider
import diagnostics.Logger
import diagnostics.NativeComponent
import diagnostics.NativeComponentProvider
import events.ConnectorEventLogger
import events.ReceiverRegistry
import events.TimedEventLogger
import handlers.ResultHandler
import handlers.ResultListener
import io.bidmachine.BidTokenCallback
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.extractor.text.CuesWithTiming
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactoResolverHostApi$_CC`
import io.flutter.plugins.firebase.core.`GeneratedAndroidFirebaseCore$FirebaseCoreHostApi$_CC`
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import mapper.Mapper
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.mraid.MRAIDView
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriConsumer
import org.apache.commons.io.input.UncheckedFilterReader
import org.apache.commons.io.output.UncheckedFilterWriter
import query.QueryResult
import receivers.EventReceiver
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Shared implementation of many callback interfaces; [kind] selects which handler
 * a callback is forwarded to, and [target] is the object that handler works on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : BidTokenCallback, ListenerSet.Event<Any?>,
  TrackSelectionUtil.AdaptiveTrackSelectionFactory, Function<Any?, Any?>, OnApplyWindowInsetsListener, OnFailureListener,
  io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, Consumer<Any?>, BasicMessageChannel.MessageHandler<Any?>,
  OnCompleteListener<Any?>, OnSuccessListener<Any?>, MRAIDView.OnExpandCreativeFailListener, IOSupplier<Any?>,
  IOFunction<Any?, Any?>, IOTriConsumer<Any?, Any?, Any?>, p.a_2<Any?>, Continuation<Any?, Any?>, Mapper<Any?, Any?>,
  DeferredProvider.Handler<Any?> {

  /**
   * kind is ignored; target must be a RandomTrackSelection.Factory, which receives the definition
   * unchanged.
   */
  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
    return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
  }

  /**
   * One body serves Function, IOFunction and Mapper, whose apply signatures coincide. Kind 0x15
   * returns the boxed character count from read, and any kind other than 0x3 or 0x15 treats target
   * as a Kotlin function and casts its result to a list.
   */
  override fun apply(input: Any?): Any? {
    return when (kind) {
        0x3 -> com.applovin.impl.sdk.ad.b_2.z(target as s_2, input as v4_2?)
        0x15 -> (target as UncheckedFilterReader).read(input as CharArray?)
        else -> (target as (Any?) -> Any?).invoke(input) as List<*>?
    }
  }

  /**
   * kind picks the host API that decodes the message and answers through reply. Only 0x8 and 0xa
   * to 0xf are matched, so 0x9 and every other value reach the web view branch.
   */
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when(kind) {
      0x8 -> FirebaseAnalyticsHostApi.Companion.p(target as FirebaseAnalyticsHostApi, message, reply)
      0xa -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.u(target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply)
      0xb -> `GeneratedAndroidFirebaseAuth$MultiFactoResolverHostApi$_CC`.b(target as GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi, message, reply)
      0xc -> `GeneratedAndroidFirebaseCore$FirebaseCoreHostApi$_CC`.d(target as GeneratedAndroidFirebaseCore.FirebaseCoreHostApi, message, reply)
      0xd -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.g(target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, message, reply)
      0xe -> PigeonApiFlutterAssetManager.Companion.a(target as PigeonApiFlutterAssetManager, message, reply)
      0xf -> PigeonApiSslErrorHandler.Companion.b(target as PigeonApiSslErrorHandler, message, reply)
      else -> PigeonApiWebView.Companion.l(target as PigeonApiWebView, message, reply)
    }
  }

  /**
   * kind is ignored. task.result rethrows if the task failed, so a failed task also fails the task
   * that this continuation produces.
   */
  override fun then(task: Task<Any?>): Any? {
    val query = target as g_2
    // The same FirebaseFirestore instance goes both into the new g_2 and into the third argument
    // of i.
    val firestore: FirebaseFirestore = query.b
    return i(g_2(query.a, firestore), task.result as QueryResult?, firestore)
  }

  /**
   * kind is ignored; the failure carries no data, so only target is forwarded.
   */
  override fun onExpandFailed() {
      AdFeedbackView.a(target as AdFeedbackView)
  }

  /**
   * The token goes through unchanged, including null.
   */
  override fun onCollected(token: String?) {
    BidMachineAdapter.e(target as BiddingDataCallback, token)
  }

  /**
   * Each value is appended to the builder in arrival order. A null value throws at the cast,
   * because CuesWithTiming is non-null here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun accept(value: Any?) {
    (target as com.google.common.collect.ImmutableList.Builder<CuesWithTiming>).add(value as CuesWithTiming)
  }

  /**
   * Each call opens a new stream, which the caller must close; open failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun get(): Any? = (target as URL).openStream()

  /**
   * kind 0x1 selects the androidx media3 player state and listener types. Every other kind selects
   * the relocated copy of the same API, whose classes are not interchangeable with the androidx
   * ones.
   */
  override fun invoke(listener: Any?) {
    when(kind) {
      0x1 -> SimpleBasePlayer.T(target as SimpleBasePlayer.State, listener as Player.Listener?)
      else -> io.bidmachine.media3.common.SimpleBasePlayer.Z(
        target as io.bidmachine.media3.common.SimpleBasePlayer.State,
        listener as io.bidmachine.media3.common.Player.Listener?
      )
    }
  }

  /**
   * The whole task is passed on, so the helper decides between success and failure, not this
   * method.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onComplete(task: Task<Any?>) {
    FlutterFirebaseAuthPlugin.q(target as GeneratedAndroidFirebaseAuth.Result<Any?>, task)
  }

  /**
   * Kinds 0x11 and 0x12 pick the two result callbacks; any other kind goes to d.
   */
  override fun onSuccess(result: Any?) {
    when(kind) {
      0x11 -> (target as ResultHandler).invoke(result)
      0x12 -> (target as ResultListener).invoke(result)
      else -> { (target as d).invoke(result) }
    }
  }

  /**
   * kind is ignored. An exception with a null message yields "An unknown error has occurred." both
   * as the error message and under the "message" key of the details map.
   */
  override fun onFailure(exception: Exception) {
    val errorMessage = exception.message ?: "An unknown error has occurred."
    val errorDetails = hashMapOf<String, Any>("message" to errorMessage)
    (target as MethodChannel.Result).error("GET_DYNAMIC_LINK_FAILED", errorMessage, errorDetails)
  }

  /**
   * Kind 0x1c connects analytics to the AnalyticsBridge once the connector is ready; every other
   * kind installs the native component.
   */
  override fun onProviderReady(provider: Provider<Any?>) {
    when(kind) {
      0x1c -> {
        with((target as AnalyticsBridge)) {
          val logger = Logger.instance
          logger.debug("AnalyticsConnector now available.")
          val analyticsConnector = provider.get() as AnalyticsConnector
          val firebaseListener = ConnectorEventLogger(analyticsConnector)
          val crashlyticsOriginEventsDeferredHandler = AnalyticsListener()
          // Registration is tried under the "clx" origin first. A null handle means it was
          // refused.
          var handle = analyticsConnector.registerListener(
            "clx",
            crashlyticsOriginEventsDeferredHandler
          )
          // Fallback to the "crash" origin. When that succeeds, a warning is logged as well.
          if (null == handle){
            // The message is written only when debug logging is enabled for this tag.
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG).also{
              if (it) Log.d("FirebaseCrashlytics","Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = analyticsConnector.registerListener("crash", crashlyticsOriginEventsDeferredHandler)
            if (null != handle) Log.w("FirebaseCrashlytics","A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
          }
          // A null handle here means both origins failed, so no receivers are wired and the
          // bridge's receiver and eventLogger are left as they were.
          if (null == handle){
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
          } else {
            logger.debug("Registered Firebase Analytics listener.")
            val firebaseEventsDeferredHandler = ReceiverRegistry()
            // The timed logger wraps firebaseListener and is created with milliseconds as its time
            // unit.
            val eventHandler = TimedEventLogger(firebaseListener, TimeUnit.MILLISECONDS)
            val eventDeferredHandler = firebaseEventsDeferredHandler
            // Inside with, this is the bridge, not the dispatcher, so the lock is taken on the
            // target object.
            synchronized(this) {
              @Suppress("UNCHECKED_CAST")
              val listener_handle_list = pendingReceivers as ArrayList<EventReceiver>

              // Receivers queued on the bridge before the connector existed are registered in list
              // order. pendingReceivers must really be an ArrayList, or the cast above throws.
              for(listener in listener_handle_list){
                eventDeferredHandler.register(listener)
              }

              // The origin listener and the bridge end up sharing one registry and one timed
              // logger instance.
              crashlyticsOriginEventsDeferredHandler.receiver = eventDeferredHandler
              crashlyticsOriginEventsDeferredHandler.eventLogger = eventHandler

              receiver = eventDeferredHandler
              eventLogger = eventHandler
            }
          }
        }
      }
      else -> {
        // Non-analytics kinds: after the optional debug log, the provided component, possibly
        // null, is stored in the provider's component holder.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Crashlytics native component now available.",
                null
            )
        }
        ((target as NativeComponentProvider).component).set(
          provider.get() as NativeComponent?
        )
      }
    }

  }

  /**
   * kind is ignored; the insets the activity returns are passed back unchanged.
   */
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return AdActivity.a(target as AdActivity, view, insets)
  }

  /**
   * Kind is compared as decimal 24, unlike the hex kinds elsewhere; any other kind treats target
   * as a list. A null value passes through the cast.
   */
  override fun a(value: Any?) {
    when(kind) {
      24 -> com.lormetix.adn.k.n_2.e(target as A, value as y_2.c?)
      else -> com.lormetix.adn.k.n_2.b_2.a(target as List<*>, value as y_2.c?)
    }
  }

  /**
   * t is the text, u the offset and v the length; null for u or v throws when unboxed to Int.
   */
  override fun accept(t: Any?, u: Any?, v: Any?) {
    (target as UncheckedFilterWriter).write(t as String?, u as Int, v as Int)
  }
}
