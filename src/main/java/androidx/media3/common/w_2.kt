/*
 * Adapts a single fixed object c to callbacks from media3, Flutter channels, Firebase tasks,
 * AdMob, AppLovin, Smaato and Commons IO, casting c to the type each one needs. Where one method
 * serves several callers, the constructor value b picks the branch, and any unlisted value reaches
 * the else branch. Many Commons IO default methods (andThen, compose, asFunction, asSupplier,
 * getUnchecked) are overridden only to name which parent interface supplies the default. This is
 * needed because the same signatures are inherited from several interfaces. Wrong pairings of c, b
 * and interface method surface as ClassCastException at call time.
 */
package androidx.media3.common

import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils

import admob.AdMobResponseInfo
import admob.AdMobReward
import admob.AdMobRewardedAd

import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet

import com.lormetix.adn.k.M
import com.lormetix.adn.k.o_2
import com.applovin.impl.b7_2
import com.applovin.impl.g4_2
import com.applovin.impl.r1_2
import com.applovin.impl.v4_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker
import com.smaato.sdk.core.util.fi.Predicate

import app.image.ErrorCode
import app.image.ErrorMessages

import guru.ads.fusion.engine.AdType
import guru.core.analytics.impl.NetworkAvailabilityChecker

import hooks.ExtractorHook

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactorTotpSecretHostApi$_CC`
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler
import io.flutter.plugins.webviewflutter.PigeonApiView
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.function.Consumer
import java.util.function.Supplier

import org.apache.commons.io.FileUtils
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.input.UncheckedFilterReader

import io.reactivex.functions.BiFunction as BiValueFunction

/**
 * Shared callback adapter: [b] selects which call each interface method makes on the wrapped [c].
 */
// IOFunction and IOTriFunction both define andThen(IOFunction) with other return types; the class
// keeps both default methods rather than overriding one of them.
@Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_INHERITANCE", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED")
class w_2(@JvmField val c: Any?, @JvmField val b: Int) :
  ListenerSet.Event<Any?>,
  Function<Any?, Any?>,
  g4_2.b_2,
  OnUserEarnedRewardListener,
  BasicMessageChannel.MessageHandler<Any?>,
  LazyValue<Any?>,
  io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
  KeyEventChannel.EventResponseHandler,
  OnCompleteListener<Any?>,
  Predicate<Any?>,
  OnFailureListener,
  IOSupplier<Any?>,
  IOTriFunction<Any?, Any?, Any?, Any?>,
  IOFunction<Any?, Any?>,
  OnSuccessListener<Any?>,
  ExtractorHook,
  com.lormetix.adn.d.p.b_2,
  com.lormetix.adn.k.v_2.a_2,
  BiValueFunction<Any, Any, Any?>  {

    /**
     * b=0 dispatches the listener event through the media3 SimpleBasePlayer. Every other value
     * uses the bidmachine copy.
     */
    override fun invoke(p1: Any?) {
    when (b) {
            0 -> SimpleBasePlayer.x(c as SimpleBasePlayer.State?, p1 as Player.Listener?)
            else -> io.bidmachine.media3.common.SimpleBasePlayer.B(
                c as io.bidmachine.media3.common.SimpleBasePlayer.State?,
                p1 as io.bidmachine.media3.common.Player.Listener?,
            )
        }
    }

    /**
     * With b=23, p1 must be a boxed Long. skip returns how many characters were actually skipped,
     * which is fewer than requested near the end of the stream, and errors arrive as
     * UncheckedIOException. b=1 and b=3 forward p1 as a v4_2 to AppLovin helpers; any other b
     * calls c's b method.
     */
    override fun apply(p1: Any?): Any? {
    return when (b) {
            23 -> (c as UncheckedFilterReader).skip(p1 as Long)
            1 -> b7_2.n1(c as b7_2?, p1 as v4_2?)
            3 -> com.applovin.impl.sdk.ad.b_2.w(c as com.applovin.impl.sdk.ad.b_2?, p1 as v4_2?)
            else -> (c as M).b(p1 as M.b_2?)
        }
    }

    override fun a(p1: com.lormetix.adn.k.w_2?, p2: Long): com.lormetix.adn.k.v_2? {
    return (c as o_2).a(p1, p2)
    }

    /**
     * Uses the IOFunction default: the result of apply(p1) is handed to the given consumer.
     */
    override fun andThen(p1: Consumer<in Any?>): IOConsumer<Any?> {
    return super<IOFunction>.andThen(p1)
    }

    /**
     * Wraps apply in a java.util.function.Function that rethrows an IOException as
     * UncheckedIOException.
     */
    override fun asFunction(): java.util.function.Function<Any?, Any?> {
    return super<IOFunction>.asFunction()
    }

    override fun asSupplier(): Supplier<Any?> {
    return super<IOSupplier>.asSupplier()
    }

    /**
     * The given function runs first, and its output becomes the input of apply.
     */
    override fun <V> compose(p1: java.util.function.Function<in V, out Any?>): IOFunction<V, Any?> {
    return super<IOFunction>.compose(p1)
    }

    /**
     * With b=6, the value comes from the scale type held in c. Otherwise c must be a File, and the
     * result is the byte size of that directory, summed recursively over its contents.
     */
    override fun get(): Any? {
    return when (b) {
            6 -> AdaptiveRenderingParamsKt.g(c as Rendering.Image.ScaleType?)
            else -> FileUtils.sizeOfDirectory(c as File)
        }
    }

    override fun getUnchecked(): Any? {
    return super<IOSupplier>.getUnchecked()
    }

    /**
     * b=9 reports the task to the auth plugin with a Result. Any other b reports it to the auth
     * user with a VoidResult.
     */
    override fun onComplete(p1: Task<Any?>) {
    when (b) {
            9 -> FlutterFirebaseAuthPlugin.e(c as GeneratedAndroidFirebaseAuth.Result<*>?, p1)
            else -> FlutterFirebaseAuthUser.l(c as GeneratedAndroidFirebaseAuth.VoidResult?, p1)
        }
    }

    /**
     * The error code is the text ErrorMessages gives for FailedToGetScore, the message is the
     * exception's localized message (possibly null), and no details are sent.
     */
    override fun onFailure(p1: Exception) {
    (c as MethodChannel.Result).error(ErrorMessages.messageFor(ErrorCode.FailedToGetScore), p1.localizedMessage, null)
    }

    override fun onMessage(p1: Any?, p2: BasicMessageChannel.Reply<Any?>) {
    when (b) {
            // Expects a list whose first element is the ad id as a Long. The casts sit outside the
            // try, so only failures from looking up or initializing the ad are caught and wrapped.
            // Either way exactly one reply is sent; for example, args [7L] initializes ad 7 and
            // replies [null].
            5 -> {
                val plugin = c as FusionAdsPlugin
                val args = p1 as List<*>
                val adId = args[0] as Long
                val result: List<*> = try {
                    plugin.getAdInstance(adId, "initializeInterstitialAd").initialize()
                    // A one-element list holding null is the success reply.
                    listOf(null)
                } catch (e: Throwable) {
                    // Any Throwable, including Errors, is converted into the error list format the
                    // channel expects instead of propagating.
                    FusionChannelUtils.wrapError(e)
                }
                p2.reply(result)
            }
            // The remaining b values delegate to generated handlers that decode the message and
            // send the reply themselves. Values not listed reach PigeonApiWebView.
            11 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.x(
                c as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi?, p1, p2)
            12 -> `GeneratedAndroidFirebaseAuth$MultiFactorTotpSecretHostApi$_CC`.b(
                c as GeneratedAndroidFirebaseAuth.MultiFactorTotpSecretHostApi?, p1, p2)
            13 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.k(
                c as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi?, p1, p2)
            14 -> InAppPurchaseApi.Companion.j(c as InAppPurchaseApi?, p1, p2)
            15 -> PigeonApiHttpAuthHandler.Companion.b(c as PigeonApiHttpAuthHandler?, p1, p2)
            16 -> PigeonApiView.Companion.d(c as PigeonApiView?, p1, p2)
            17 -> PigeonApiWebSettings.Companion.o(c as PigeonApiWebSettings?, p1, p2)
            else -> PigeonApiWebView.Companion.v(c as PigeonApiWebView?, p1, p2)
        }
    }

    override fun onSuccess(p1: Any?) {
    (c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.v_2).invoke(p1)
    }

    /**
     * Logs the reward's amount and type, then reports it with response info built from the engine
     * id, the Rewarded type, the configured ad unit id and the current ad's response info. That
     * response info is null when no rewarded ad is held.
     */
    override fun onUserEarnedReward(p1: RewardItem) {
    val loadAd = c as AdMobRewardedAd
    loadAd.log("User earned reward: ${p1.amount} ${p1.type}")
    loadAd.onRewarded(AdMobResponseInfo(loadAd.engineId, AdType.Rewarded, loadAd.adConfig.adUnitId, loadAd.getRewardedAd()?.getResponseInfo()), AdMobReward(p1))
    }

    override fun onFrameworkResponse(p1: Boolean) {
    KeyChannelResponder.a(c as KeyboardManager.Responder.OnKeyEventHandledCallback?, p1)
    }

    /**
     * p1 must be a Class or null.
     */
    override fun test(p1: Any?): Boolean {
    return AppConfigChecker.b(c as AppConfigChecker?, p1 as Class<*>?)
    }

    override fun a(p1: Any?, p2: com.lormetix.adn.a.l?) {
    (c as com.lormetix.adn.k.n_2).a(p1 as com.lormetix.adn.a.y_2.c?, p2)
    }

    override fun andThen(p1: IOConsumer<in Any?>): IOConsumer<Any?> {
    return super<IOFunction>.andThen(p1)
    }

    /**
     * p1 must be a boxed Long and p2 Unit; the handler's result must be a Boolean or null.
     */
    override fun apply(p1: Any, p2: Any): Any? {
    return (c as NetworkAvailabilityChecker).invoke(p1 as Long, p2 as Unit) as Boolean?
    }

    override fun <V> andThen(p1: java.util.function.Function<in Any?, out V>): IOFunction<Any?, V> {
    return super<IOFunction>.andThen(p1)
    }

    override fun <V> compose(p1: IOFunction<in V, out Any?>): IOFunction<V, Any?> {
    return super<IOFunction>.compose(p1)
    }

    /**
     * Void has no instances, so p2 and p3 pass the cast only when they are null.
     */
    override fun a(p1: Boolean, p2: Any?, p3: Any?) {
    r1_2.l(c as r1_2?, p1, p2 as Void?, p3 as Void?)
    }

    /**
     * The supplier runs first, and its value is passed to apply.
     */
    override fun compose(p1: Supplier<out Any?>): IOSupplier<Any?> {
    return super<IOFunction>.compose(p1)
    }

    /**
     * RandomAccessFile.read fills p1 from offset p2 with up to p3 bytes and returns the count
     * read, or -1 at end of file. For example, (buf, 0, 512) with 100 bytes left returns 100.
     */
    @Throws(IOException::class)
    override fun apply(p1: Any?, p2: Any?, p3: Any?): Any? {
    return (c as RandomAccessFile).read(p1 as ByteArray, p2 as Int, p3 as Int)
    }

    override fun compose(p1: IOSupplier<out Any?>): IOSupplier<Any?> {
    return super<IOFunction>.compose(p1)
    }

}
