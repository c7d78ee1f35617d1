/*
 * Lets one fixed object stand in for many unrelated callback types, such as media3 listener
 * events, Firebase task listeners, Flutter message handlers, RxJava functions, Commons IO
 * functions and ad close-button listeners. Every method casts c to the type that callback needs
 * and forwards the arguments to it. Both c and b are set once and never change, so whoever creates
 * an instance must pair a c of the right type with a b value that matches the interface method
 * that will later be called. A mismatch shows up only at call time, as a ClassCastException.
 * Methods with no when block ignore b entirely.
 */
package androidx.media3.common

import android.content.Context
import android.util.Log

import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.text.CuesWithTiming
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import callbacks.SuccessCallback

import channels.ChannelMessages

import com.lormetix.adn.S.H
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import components.Observers
import components.ServiceFactory

import continuations.ActivateContinuation

import guru.core.analytics.impl.ForceTriggerHandler

import analytics.sdk.BatchPipelineFunction
import handlers.ValueConsumer

import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil
import io.bidmachine.nativead.NativeAdObject
import io.bidmachine.util.SafeExecutable
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactorTotpHostApi$_CC`
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.webviewflutter.PigeonApiView
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.util.function.Supplier

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.input.SequenceReader
import org.apache.commons.io.output.UncheckedFilterWriter

import io.reactivex.SingleSource as PipelineResult

import player.PlayerEvent

import io.reactivex.functions.Consumer as Observer
import io.reactivex.functions.Function as ConsumerFunction

import remoteconfig.RemoteConfigClient

import rollouts.RolloutsRegistry

import subscribers.RolloutsSubscriber

/**
 * Shared callback adapter: [b] selects which call each interface method makes on the wrapped [c].
 */
class v_2(@JvmField val c: Any?, @JvmField val b: Int) :
  ListenerSet.Event<Any?>,
  Consumer<Any?>,
  SupportSQLiteOpenHelper.Factory,
  DTBMRAIDCloseButtonListener,
  com.lormetix.adn.e.j.b_2,
  io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
  TrackSelectionUtil.AdaptiveTrackSelectionFactory,
  SafeExecutable<Any?>,
  BasicMessageChannel.MessageHandler<Any?>,
  OnCompleteListener<Any?>,
  OnSuccessListener<Any?>,
  CloseButtonListener,
  IOSupplier<Any?>,
  IOTriFunction<Any?, Any?, Any?, Any?>,
  SuccessContinuation<Any?, Any?>,
  ChannelMessages.ChannelListener,
  Observer<Any?>,
  ConsumerFunction<Any, Any?>,
  Observers.Observer  {

    /**
     * Player-listener dispatch: b=5 goes to the bidmachine copy of SimpleBasePlayer and b=0 to the
     * media3 one, each with c as the state and p1 as the listener. Any other b swaps the roles: p1
     * becomes the receiver and c is passed to it as a PlayerEvent.
     */
    override fun invoke(p1: Any?) {
    when (b) {
            5 -> io.bidmachine.media3.common.SimpleBasePlayer.A(
                c as io.bidmachine.media3.common.SimpleBasePlayer.State?,
                p1 as io.bidmachine.media3.common.Player.Listener?,
            )
            0 -> SimpleBasePlayer.e(c as SimpleBasePlayer.State?, p1 as Player.Listener?)
            else -> (p1 as com.google.android.exoplayer2.t_2.c).d(c as PlayerEvent?)
        }
    }

    /**
     * With b=1, each call appends p1 to the ImmutableList builder held in c, so cues collect in
     * arrival order until the builder is built. Any other b passes p1 on to the ValueConsumer.
     */
    override fun accept(p1: Any?) {
    when (b) {
            1 -> (c as com.google.common.collect.ImmutableList.Builder<CuesWithTiming>).add(p1 as CuesWithTiming)
            else -> (c as ValueConsumer).invoke(p1)
        }
    }

    /**
     * The casts apply to the returned value, so both branches must return something of the cast
     * type or null. With b=25 the ForceTriggerHandler result must be Unit; otherwise the
     * BatchPipelineFunction result must be a SingleSource.
     */
    override fun apply(p1: Any): Any? {
    return when (b) {
            25 -> (c as ForceTriggerHandler).invoke(p1 as String) as Unit
            else -> (c as BatchPipelineFunction).invoke(p1) as PipelineResult<*>?
        }
    }

    /**
     * Uses the IOTriFunction default, which runs the three-argument apply below and passes its
     * result to p1.
     */
    override fun <W> andThen(p1: IOFunction<in Any?, out W>): IOTriFunction<Any?, Any?, Any?, W> {
    return super.andThen(p1)
    }

    /**
     * Uses the IOSupplier default, which wraps get() so that an IOException reaches the caller as
     * UncheckedIOException.
     */
    override fun asSupplier(): Supplier<Any?> {
    return super.asSupplier()
    }

    /**
     * This ignores b. c must be a Context.
     */
    override fun create(p1: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    // Only the name and callback are taken from p1; its other settings are replaced.
    // noBackupDirectory(true) places the database in the no-backup directory.
    // allowDataLossOnRecovery(true) lets the open helper delete and recreate a database it cannot
    // open.
    return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(c as Context)
      .name(p1.name).callback(p1.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build())
    }

    override fun createAdaptiveTrackSelection(p1: ExoTrackSelection.Definition): ExoTrackSelection {
    return RandomTrackSelection.Factory.a(c as RandomTrackSelection.Factory?, p1)
    }

    override fun execute(p1: Any?) {
    io.bidmachine.util.b_2.a(this, p1)
    }

    override fun executeSafely(p1: Any?): Boolean {
    return io.bidmachine.util.a_2.a(this, p1)
    }

    /**
     * The method is looked up again and made accessible on every call. getDeclaredMethod throws
     * NoSuchMethodException if the method is absent, and an exception thrown inside nextReader
     * arrives wrapped in InvocationTargetException.
     */
    override fun get(): Any? {
    // SequenceReader.nextReader() is private; R8's accessor for it is not in the library.
    return SequenceReader::class.java.getDeclaredMethod("nextReader").apply { isAccessible = true }.invoke(c)
    }

    /**
     * Uses the IOSupplier default, which calls get() and turns an IOException into
     * UncheckedIOException.
     */
    override fun getUnchecked(): Any? {
    return super.getUnchecked()
    }

    override fun onExecute(p1: Any?) {
    NativeAdObject.a(c as NativeAdObject?, p1 as Boolean?)
    }

    /**
     * Each static handler receives the API object, the raw message and the reply, so the reply is
     * sent from inside that handler. Any b value not listed here, such as 13, falls to the
     * PigeonApiWebView branch.
     */
    override fun onMessage(p1: Any?, p2: BasicMessageChannel.Reply<Any?>) {
    when (b) {
            8 -> FirebaseAnalyticsHostApi.Companion.j(c as FirebaseAnalyticsHostApi?, p1, p2)
            11 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.w(
                c as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi?, p1, p2)
            12 -> `GeneratedAndroidFirebaseAuth$MultiFactorTotpHostApi$_CC`.d(
                c as GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi?, p1, p2)
            14 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.j(
                c as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi?, p1, p2)
            15 -> InAppPurchaseApi.Companion.r(c as InAppPurchaseApi?, p1, p2)
            16 -> PigeonApiView.Companion.f(c as PigeonApiView?, p1, p2)
            17 -> PigeonApiWebSettings.Companion.b(c as PigeonApiWebSettings?, p1, p2)
            else -> PigeonApiWebView.Companion.e(c as PigeonApiWebView?, p1, p2)
        }
    }

    override fun onSuccess(p1: Any?) {
    (c as SuccessCallback).invoke(p1)
    }

    override fun onThrows(p1: Throwable) {
    io.bidmachine.util.b_2.b(this, p1)
    }

    /**
     * p1 is ignored. whenAllComplete finishes once both cache reads have finished, whether they
     * succeeded or failed. ActivateContinuation then runs on the client's executor with both
     * original tasks, so it can inspect each result separately.
     */
    override fun then(p1: Any?): Task<Any?> {
    val client = c as RemoteConfigClient
    val fetchedTask: Task<com.google.firebase.remoteconfig.internal.b_2> = client.fetchedConfigsCache.b()
    val activatedTask: Task<com.google.firebase.remoteconfig.internal.b_2> = client.activatedConfigsCache.b()
    val allCompleteTask = Tasks.whenAllComplete(fetchedTask, activatedTask)
    val continuation = ActivateContinuation(client, fetchedTask, activatedTask)
    return allCompleteTask.continueWithTask(client.executor, continuation)
    }

    /**
     * b=9 forwards the task to the auth plugin with a VoidResult and b=10 to the auth user with a
     * Result. Any other b hands it to Crashlytics with a MethodChannel.Result.
     */
    override fun onComplete(p1: Task<Any?>) {
    when (b) {
            9 -> FlutterFirebaseAuthPlugin.d(c as GeneratedAndroidFirebaseAuth.VoidResult?, p1)
            10 -> FlutterFirebaseAuthUser.d(c as GeneratedAndroidFirebaseAuth.Result<*>?, p1)
            else -> FlutterFirebaseCrashlyticsPlugin.h(c as MethodChannel.Result?, p1)
        }
    }

    override fun onCloseButtonVisible() {
    VastInterstitialActivity.c(c as VastInterstitialActivity?)
    }

    override fun useCustomButtonUpdated() {
    ApsInterstitialActivity.a(c as ApsInterstitialActivity?)
    }

    /**
     * Writer.append(CharSequence, start, end) treats end as exclusive, so ("abcdef", 1, 4) writes
     * "bcd". It returns the writer itself. p2 and p3 must be non-null Ints, or the casts fail.
     */
    override fun apply(p1: Any?, p2: Any?, p3: Any?): Any? {
    return (c as UncheckedFilterWriter).append(p1 as CharSequence?, p2 as Int, p3 as Int)
    }

    /**
     * The registry comes from the service factory at call time and receives c as the subscriber,
     * which may be null.
     */
    override fun registerRolloutsSubscriber(p1: ServiceFactory) {
    (p1.get() as RolloutsRegistry).register(c as RolloutsSubscriber?)
      // The message is only built and written when debug logging is enabled for this tag.
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
      }
    }

    override fun a(p1: Long, p2: com.lormetix.adn.d.w_2?) {
    (c as H).b(p1, p2)
    }

}
