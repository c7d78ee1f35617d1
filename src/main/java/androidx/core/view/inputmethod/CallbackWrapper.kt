/*
 * Adapts one target object, held as self, to many listener and callback interfaces. Each override
 * casts self, and often its arguments, to the concrete types the callback expects, then hands the
 * call to a static helper or to a method on that object. Only the cast that matches self's real
 * type succeeds, so a mismatched pairing fails with ClassCastException when the callback fires,
 * not when the wrapper is built. methodIndex is read only by invoke and onMessage, whose
 * signatures several callbacks share; every other override ignores it.
 */
package androidx.core.view.inputmethod

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat

import com.lormetix.adn.event.Event
import com.lormetix.adn.event.EventDispatcher
import com.lormetix.adn.state.EventListener2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.exoplayer2.PlayerController
import com.google.android.exoplayer2.PlayerEvents
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

import listeners.ChannelMessages

import channel.ChannelHostApi
import channel.wrapError

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.offline.DownloadManager
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseMultiFactor
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.urllauncher.Messages
import io.flutter.plugins.urllauncher.UrlLauncherApiSetup
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.io.File
import java.util.concurrent.BlockingQueue

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import org.apache.commons.io.function.IOBooleanSupplier
import org.apache.commons.io.input.UncheckedBufferedReader

/**
 * Forwards the callbacks of many listener interfaces to [self]. Where one method serves several
 * callbacks, [methodIndex] selects the one this instance stands for.
 */
class CallbackWrapper(val self: Any, val methodIndex: Int)
  : InputConnectionCompat.OnCommitContentListener, NonNullConsumer<Any>,
    WebViewCompat.WebMessageListener, FileDownloadTask.Callback, BasicMessageChannel.MessageHandler<Any?>, LazyValue<Any?>,
    ListenerSet.Event<Any>, RequirementsWatcher.Listener, OnCompleteListener<Any>,
    CloseButtonListener, IOBooleanSupplier, ChannelMessages.ChannelListener<Any>, EventListener2<Event> {
  /**
   * Each incoming result is queued onto the BlockingQueue held in self; add throws if a bounded
   * queue is full, and an argument that is not a VastResult fails the cast.
   */
  override fun accept(result: Any) {
    (self as BlockingQueue<VastResult>).add(result as VastResult)
  }

  /**
   * This overload and the next can coexist because they take different parameter types, Task
   * versus File, so Kotlin picks between them by argument type rather than by methodIndex.
   */
  override fun onComplete(task: Task<Any>) = FlutterFirebaseMultiFactor.onTaskComplete(self as GeneratedAndroidFirebaseAuth.Result<Any>, task)

  /**
   * The cast to a generic List is unchecked element by element, so an element of the wrong type
   * only shows up inside handleDownloadedFile.
   */
  override fun onComplete(file: File) = ModelManager.TaskHandler.handleDownloadedFile(self as List<ModelManager.TaskHandler>, file)

  /**
   * The IOBooleanSupplier answer is the ready state reported for the reader held in self.
   */
  override fun getAsBoolean() = UncheckedBufferedReader.callReady(self as UncheckedBufferedReader)

  override fun onEvent(event: Event) = (self as EventDispatcher).dispatch(event)

  /**
   * Resolves again from the tag string in self on every call; this wrapper keeps no cached value,
   * whatever the LazyValue name suggests.
   */
  override fun get(): Any? = VisibilityTrackerImpl.resolveForTag(self as String)

  override fun onCloseButtonVisible() = VastRewardedActivity.handleCloseButtonVisible(self as VastRewardedActivity)

  /**
   * All five WebView message arguments, including the reply proxy used to answer the page, pass
   * through unchanged to the bridge in self.
   */
  override fun onPostMessage(view: WebView, message: WebMessageCompat,
      sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) = (self as WebViewBridgeInterface).onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy)

  /**
   * Several ListenerSet.Event registrations share invoke, so methodIndex picks the target. Index 6
   * notifies a Player.Listener of a player state, and 7 forwards an analytics event time. Any
   * other index, for example 0, reads the state from the notifier's outer controller at the moment
   * of the call and reports it.
   */
  override fun invoke(listener: Any) = when(methodIndex){
    6 -> SimpleBasePlayer.notifyListenerOfState(self as SimpleBasePlayer.State,
        listener as Player.Listener)
    7 -> DefaultAnalyticsCollector.dispatchToListener(self as AnalyticsListener.EventTime,
        listener as AnalyticsListener)
    else -> (listener as PlayerEvents.Listener).onStateChanged((self as PlayerController.StateNotifier).outer.state)
  }
  /**
   * Hands the watcher and its bitmask of unmet requirements, together with the DownloadManager in
   * self, to onRequirementsChanged.
   */
  override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) = DownloadManager.onRequirementsChanged(self as DownloadManager, requirementsWatcher, notMetRequirements)

  /**
   * Message-channel handlers share this signature. Index 4 decodes the message inline, 10 through
   * 13 delegate to generated handleMessage functions, and every other index goes to the WebView
   * handler.
   */
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when(methodIndex){
      4 -> {
        val api = self as ChannelHostApi
        // The list cast and the Long cast of the first element sit outside the try, so a malformed
        // message throws from onMessage itself instead of being wrapped into a reply.
        val args = message as List<Any?>
        val valueArg = args[0] as Long
        // Success is encoded as a one-element list holding null. Any Throwable from acceptLong,
        // including Errors, is turned by wrapError into an error list instead.
        val wrapped: List<Any?> = try {
          api.acceptLong(valueArg)
          listOf(null)
        } catch (exception: Throwable) {
          wrapError(exception)
        }
        // Reached on both the success path and the caught-failure path, so each well-formed
        // message gets exactly one reply.
        reply.reply(wrapped)
      }
      10 -> GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.handleMessage(self as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi, message, reply)
      11 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.handleMessage(self as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, message, reply)
      12 -> UrlLauncherApiSetup.handleMessage(self as Messages.UrlLauncherApi, message, reply)
      13 -> PigeonApiWebSettings.handleMessage(self as PigeonApiWebSettings, message, reply)
      else -> PigeonApiWebView.handleMessage(self as PigeonApiWebView, message, reply)
    }
  }

  /**
   * Returns the Boolean that commitContentToView gives for the View held in self as this
   * listener's answer.
   */
  override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int,
      opts: Bundle?) = InputConnectionCompat.commitContentToView(self as View, inputContentInfo, flags, opts)
}
