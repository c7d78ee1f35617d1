/*
 * Bridges one target object to many functional interfaces. On each call it casts self and the
 * arguments to concrete types and delegates to a static helper or to a method on that object.
 * test, invoke, get and onMessage are each shared by several callbacks, so they switch on
 * methodIndex; the other overrides ignore it. The secondary constructor fixes the index at 29,
 * which no case matches, so those four methods take their else branch. A wrong self type shows up
 * only when the callback runs, as a ClassCastException.
 */
package androidx.media3.common

import android.content.Intent
import android.os.BaseBundle
import android.view.View

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.extensions.core.util.function.Predicate

import auth.AuthErrorListener

import channel.ChannelHostApi

import app.image.ErrorCode
import app.image.ErrorMessages

import listeners.ChannelMessages

import playback.PlaybackListener

import settings.SettingsHostApi

import store.BundleSource

import com.applovin.impl.ResultNotifier
import com.applovin.impl.ViewBinder
import com.applovin.impl.ViewCallbacks
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCache
import com.smaato.sdk.core.ub.UbId
import com.smaato.sdk.core.util.fi.BiFunction
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector

import io.bidmachine.Executable
import io.bidmachine.ads.networks.adaptiverendering.paramsForViewComponent
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.FlacStreamMetadata
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.pathprovider.PathProviderApiSetup
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.util.HashSet

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.listenerForCall

import org.apache.commons.io.function.IOPredicate
import org.apache.commons.io.function.IOPredicateSupport
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.input.UncheckedBufferedReader

import components.ComponentCreator
import components.ComponentSource
import components.QualifiedKey

/**
 * Forwards the callbacks of many functional interfaces to [self]. Where one method serves several
 * callbacks, [methodIndex] selects the one this instance stands for.
 */
class DispatchWrapper(val self: Any, val methodIndex: Int)
  : ListenerSet.Event<Any>, WebViewCompat.WebViewStartUpCallback, Predicate<Any?>, ResultNotifier.Callback,
    ViewCallbacks.Listener, com.smaato.sdk.core.util.fi.Predicate<Any?>, BiFunction<Any?, Any?, Any?>,
    BasicMessageChannel.MessageHandler<Any?>, LazyValue<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any>,
    BinarySearchSeeker.SeekTimestampConverter, Executable<Any>, OnCompleteListener<Any>,
    EventListener.Factory, OnFailureListener, IOPredicate<Any?>, IOTriFunction<Any?, Any?, Any?, Any?>, ComponentCreator<Any>, ChannelMessages.ChannelListener<Any> {
  /**
   * eventInfo and value are not stored. Index 29 matches no case in any when here, so every
   * switched method falls to its else branch.
   */
  constructor(eventInfo: PlaybackListener.EventInfo, self: Any, value: Long) : this(self, 29)

  /**
   * Both casts are unchecked for the generic types, so entries that do not hold Strings fail only
   * when injectMacro uses them.
   */
  override fun apply(o: Any?, o1: Any?): Any? {
    val entry = o as Map.Entry<String, String>
    val text = o1 as String
    return MacroInjector.injectMacro(self as MacroInjector, entry, text)
  }

  /**
   * The flag and both results are handed, together with the Runnable in self, to runOnResult.
   */
  override fun onResult(flag: Boolean, first: Any?, second: Any?) = ResultNotifier.runOnResult(self as Runnable, flag, first, second)

  /**
   * Serves three predicate interfaces. Index 3 matches an Intent against an ActivityRule, and 6
   * matches ad markup against an id. Any other index, including 29, delegates to the IOPredicate
   * held in self.
   */
  override fun test(o: Any?): Boolean = when(methodIndex){
    3 -> EmbeddingAdapter.matchesActivityIntent(self as ActivityRule, o as Intent)
    6 -> UbCache.matchesId(self as UbId, o as AdMarkup)
    else -> IOPredicateSupport.testDelegate(self as IOPredicate<Any?>, o)
  }

  override fun onView(view: View) = ViewBinder.bindView(self as ViewBinder, view)

  /**
   * Index 0 reports media metadata and 12 reports a player state to a Player.Listener, while 1 and
   * 13 forward analytics event times. These cover the androidx player classes and the prefixed
   * copies of them. Any other index only casts the listener to PlaybackListener and calls nothing,
   * so it throws on a wrong listener type and otherwise has no effect.
   */
  override fun invoke(o: Any) {
    when(methodIndex){
      0 -> SimpleBasePlayer.notifyListenerOfMediaMetadata(self as MediaMetadata,
        o as Player.Listener)
      1 -> DefaultAnalyticsCollector.forwardEvent(self as AnalyticsListener.EventTime,
        o as AnalyticsListener)
      12 -> io.bidmachine.media3.common.SimpleBasePlayer.notifyListenerOfStateChange(self as io.bidmachine.media3.common.SimpleBasePlayer.State,
        o as io.bidmachine.media3.common.Player.Listener)
      13 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.dispatchEventTimeToListener(self as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
        o as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
      else -> o as PlaybackListener
    }
  }

  /**
   * Converts a timestamp in microseconds into a sample number from the FLAC stream metadata, which
   * serves as the seeker's target value.
   */
  override fun timeUsToTargetTime(timeUs: Long) = (self as FlacStreamMetadata).getSampleNumber(timeUs)

  override fun onSuccess(result: WebViewStartUpResult) = WebViewCompat.notifyStartUpCallback(self as WebViewCompat.WebViewStartUpCallback, result)

  /**
   * Passes the key in self and the component source to createComponent; the result may be null.
   */
  override fun create(source: ComponentSource): Any? = RemoteConfigRegistrar.createComponent(self as QualifiedKey,
    source)

  /**
   * OkHttp asks this factory once for each Call; the shared listener in self and that call go to
   * listenerForCall, which returns the listener for that call.
   */
  override fun create(call: Call): EventListener = listenerForCall(self as EventListener, call)

  /**
   * Each executed View joins the HashSet in self; a View already present is not added a second
   * time.
   */
  override fun execute(o: Any) {
    (self as HashSet<View>).add(o as View)
  }

  /**
   * Index 10 builds parameters from the view component type in self. Any other index creates a new
   * tracker for the tag string on every call, with no caching here.
   */
  override fun get(): Any? = when(methodIndex){
    10 -> paramsForViewComponent(self as Rendering.Phase.ViewComponent.ViewComponentType)
    else -> VisibilityTrackerImpl.createForTag(self as String)
  }

  /**
   * The read arguments arrive as Any and are cast back. The offset and length must be boxed Int
   * values, so a Long or another numeric type fails the cast.
   */
  override fun apply(o: Any?, o1: Any?, o2: Any?): Any? {
    val buffer = o as CharArray
    val offset = o1 as Int
    val length = o2 as Int
    return UncheckedBufferedReader.callRead(self as UncheckedBufferedReader, buffer, offset, length)
  }

  override fun onComplete(task: Task<Any>) = FlutterFirebaseAuthPlugin.onTaskComplete(self as GeneratedAndroidFirebaseAuth.Result<Any>, task)

  /**
   * Reports any failure as the FailedToAuthenticate message. A null exception message becomes an
   * empty string, so onError always receives a non-null detail.
   */
  override fun onFailure(exception: Exception) = (self as AuthErrorListener).onError(ErrorMessages.messageFor(ErrorCode.FailedToAuthenticate), exception.message ?: "")

  /**
   * Indexes 8 and 9 decode the message inline, while 16 and 18 through 22 delegate to generated
   * handlers. Any unlisted index, including 29, goes to the WebView handler.
   */
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when(methodIndex){
      8 -> {
        val api = self as SettingsHostApi
        val args = message as List<Any?>
        // The key is read outside the try, so a message that is not a list with a String first
        // element throws from onMessage instead of producing an error reply.
        val keyArg = args[0] as String
        val wrapped: List<Any?> = try {
          // The cast to BundleSource happens inside the try, so a different source type becomes an
          // error reply.
          val bundle: BaseBundle? = (api.holder.source as BundleSource).bundle
          // A missing bundle or missing key yields a list holding null; otherwise the stored Int
          // is widened to Long, so a stored 5 replies with a list holding 5L.
          listOf(if (bundle != null && bundle.containsKey(keyArg)) bundle.getInt(keyArg).toLong() else null)
        } catch (exception: Throwable) {
          settings.wrapError(exception)
        }
        reply.reply(wrapped)
      }
      9 -> {
        val api = self as ChannelHostApi
        val args = message as List<Any?>
        val valueArg = args[0] as String
        // Uses the same reply shape as case 8: a list holding null on success, or the list from
        // channel.wrapError for any Throwable raised by acceptString.
        val wrapped: List<Any?> = try {
          api.acceptString(valueArg)
          listOf(null)
        } catch (exception: Throwable) {
          channel.wrapError(exception)
        }
        reply.reply(wrapped)
      }
      16 -> FirebaseAnalyticsHostApi.handleMessage(self as FirebaseAnalyticsHostApi, message, reply)
      18 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.handleMessage(self as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply)
      19 -> GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi.handleMessage(self as GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi, message, reply)
      20 -> InAppPurchaseApi.handleMessage(self as InAppPurchaseApi, message, reply)
      21 -> PathProviderApiSetup.handleMessage(self as Messages.PathProviderApi, message, reply)
      22 -> PigeonApiWebSettings.handleChannelMessage(self as PigeonApiWebSettings, message, reply)
      else -> PigeonApiWebView.handleChannelMessage(self as PigeonApiWebView, message, reply)
    }
  }
}
