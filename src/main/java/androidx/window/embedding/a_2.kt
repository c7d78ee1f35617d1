/*
 * Adapts one object, `target`, to many callback interfaces. Each override casts `target` to the
 * type that callback needs and passes the arguments on, either to a method of `target` or to a
 * static helper that takes `target` as its first argument. Where one method serves several
 * interfaces, `kind` picks the route. In `onMessage`, the values 5 to 10 each select a host API,
 * and any other value goes to the web view handler. In `test`, 0 selects the split placeholder
 * check, and any other value treats `target` as a function. No state is kept beyond the two
 * constructor values, so a mismatched `target` or `kind` only shows up as a failed cast when the
 * callback fires.
 */
package androidx.window.embedding

import android.app.Activity

import androidx.window.extensions.core.util.function.Predicate

import com.lormetix.adn.S.B
import com.lormetix.adn.a.y_2
import com.lormetix.adn.state.d
import com.lormetix.adn.state.p
import com.lormetix.adn.state.w_2
import com.lormetix.adn.e.j
import com.lormetix.adn.k.A
import com.lormetix.adn.k.M
import com.lormetix.adn.k.n_2
import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import e6.e0_2

import app.image.ErrorCode
import app.image.ErrorMessages

import events.ImpressionEvent

import h8.f
import h8.q

import io.bidmachine.media3.common.SimpleBasePlayer
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactorTotpHostApi$_CC`
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.util.concurrent.ScheduledFuture

import net.pubnative.lite.sdk.db.DBManager
import net.pubnative.lite.sdk.db.OnDatabaseResetListener

import org.apache.commons.io.function.IOBooleanSupplier
import org.apache.commons.io.function.IOTriConsumer
import org.apache.commons.io.input.UncheckedFilterReader
import org.apache.commons.io.output.UncheckedFilterWriter

import analytics.sdk.l

/**
 * Forwards the callbacks of several listener interfaces to [target]. Where one method serves
 * several callers, [kind] selects how [target] is handled.
 */
public class a_2(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : Predicate<Any?>,
    ApsAsyncUtil.ApsExecutionListener<Any?>,
    OnCompleteListener<Any?>,
    j.b_2,
    f<Any?, Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    OnFailureListener,
    OnDatabaseResetListener,
    IOBooleanSupplier,
    IOTriConsumer<CharArray, Int, Int>,
    d.a_2,
    p.a_2,
    ImpressionEvent,
    w4.a_2.d {

    /**
     * Passes the time and value through unchanged, so `target` must be a `B`.
     */
    override fun a(time: Long, value: w_2?) {
        (target as B).b(time, value)
    }

    override fun accept(chars: CharArray, offset: Int, length: Int) {
        // The char range is handed over exactly as received; no bounds check on `offset` or
        // `length` is done here.
        UncheckedFilterWriter.b(target as UncheckedFilterWriter, chars, offset, length)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): q<Any?> {
        return SimpleBasePlayer.n(target as q<Any?>, input)
    }

    override fun getAsBoolean(): Boolean {
        return UncheckedFilterReader.j(target as UncheckedFilterReader)
    }

    /**
     * Runs whether the task succeeded or failed. `cancel(false)` stops the scheduled future from
     * starting but does not interrupt it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onDatabaseReset() {
        (target as DBManager<*>).nukeTable()
    }

    override fun onExecutionCompleted(result: ApsResult, value: Any?) {
        // `value` must be an `AdRegistration`, and a null or any other type fails the cast before
        // `Aps.a` is reached.
        Aps.a(target as ApsInitializationListener, result, value as AdRegistration)
    }

    override fun onFailure(it: Exception) {
        // The error code always comes from the `FailedToLoadAchievements` entry, whatever the
        // exception was. The localized message may be null, and no details object is sent.
        val code = ErrorMessages.codeOf(ErrorCode.FailedToLoadAchievements)
        val localizedMessage = it.localizedMessage
        (target as MethodChannel.Result).error(code, localizedMessage, null)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Example: kind 9 routes the message to the in-app purchase API, while kind 0 or 4, which
        // have no branch here, fall to the web view handler.
        when (kind) {
            5 -> FirebaseAnalyticsHostApi.Companion.o(target as FirebaseAnalyticsHostApi, message, reply)
            6 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.d(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi,
                message,
                reply
            )
            7 -> `GeneratedAndroidFirebaseAuth$MultiFactorTotpHostApi$_CC`.b(
                target as GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi,
                message,
                reply
            )
            8 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.h(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi,
                message,
                reply
            )
            9 -> InAppPurchaseApi.Companion.s(target as InAppPurchaseApi, message, reply)
            10 -> PigeonApiSslErrorHandler.Companion.a(target as PigeonApiSslErrorHandler, message, reply)
            else -> PigeonApiWebView.Companion.f(target as PigeonApiWebView, message, reply)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(value: Any?): Boolean {
        // Kind 0 checks a split placeholder rule against an `Activity`, and every other kind calls
        // `target` as a one-argument function.
        return when (kind) {
            0 -> EmbeddingAdapter.d(target as SplitPlaceholderRule, value as Activity)
            else -> {
                val function = target as l<Any?, *>
                // The function's result must be a non-null Boolean, or this cast throws.
                function.invoke(value) as Boolean
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as w4.o_2
        // The product is formed before dividing, so precision is not lost to integer division. For
        // example, timeUs 2,500,000 with e 44,100 gives 110,250, which is then passed with the
        // bounds 0 and `j - 1`.
        return e0_2.j(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun a(value: Any?) {
        n_2.f(target as A, value as y_2.c)
    }

    /**
     * Both arguments must be `M.b_2` instances, and they are passed in the same order they were
     * received.
     */
    override fun a(first: Any?, second: Any?) {
        (target as M).a(first as M.b_2, second as M.b_2)
    }
}
