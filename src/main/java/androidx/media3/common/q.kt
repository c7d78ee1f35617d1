/*
 * Adapts one stored target to whichever callback interface a caller registers it under, covering
 * media3 listener events, Play services task callbacks, Flutter message handlers, Commons IO
 * functions, consent callbacks and inset listeners. Every callback casts target to the type it
 * expects and forwards its argument either to a static helper or to the target itself, and only
 * the callbacks with several uses branch on kind. The object keeps nothing but these two
 * constructor values, so the pair chosen at construction decides every later call, and a
 * mismatched pair throws ClassCastException on the first callback.
 */
package androidx.media3.common

import android.content.Intent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.lormetix.adn.a.r_2
import com.lormetix.adn.l.c
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchView
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.m0_2
import components.ComponentContainer
import components.ComponentProvider
import deferred.DeferredProxy
import events.DisabledEventSource
import events.EventHandler
import events.EventSource
import functions.ValueMapper
import app.image.ErrorCode
import app.image.ErrorMessages
import guru.core.analytics.impl.AnalyticsWorker
import guru.core.consent.gdpr.ConsentRequest
import guru.core.consent.gdpr.GdprHelper
import insets.InsetsUtils
import io.bidmachine.CustomParams
import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.displays.PlacementBuilder
import io.bidmachine.protobuf.sdk.Placement
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager
import io.flutter.plugins.webviewflutter.PigeonApiSslError
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.input.UncheckedFilterReader
import org.apache.commons.io.output.UncheckedFilterWriter
import java.nio.CharBuffer

// One callback object for many interfaces; [kind] selects the call made with [target].
class q(val target: Any?, val kind: Int) : ListenerSet.Event<Any?>,
    OnCompleteListener<Any?>,
    LazyValue<Any?>,
    Executable<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    InsetsUtils.OnApplyInsetsListener,
    OnFailureListener,
    OnSuccessListener<Any?>,
    IOFunction<Any?, Any?>,
    com.lormetix.adn.d.p.a_2<Any?>,
    ComponentProvider,
    ValueMapper,
    EventSource,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Kind 20 expects an r_2 target, and every other kind falls to the second branch, so a wrong
     * kind fails on that branch's cast instead of being skipped.
     */
    override fun a(paramAdEvent: Any?) {
        when (this.kind) {
            20 -> com.lormetix.adn.k.n_2.a(this.target as r_2, paramAdEvent as com.lormetix.adn.a.y_2.c?)
            else -> c.e(this.target as com.lormetix.adn.l.b_2.a_2, paramAdEvent as com.lormetix.adn.l.b_2?)
        }
    }

    /**
     * Kinds 17, 18 and 22 have their own targets, and any other kind needs a function of one argument. The
     * result of the chosen call is returned as is.
     */
    override fun apply(paramObject: Any?): Any? {
        val source: Any? = this.target
        when (this.kind) {
            // The cast to a non-null CharBuffer makes a null argument throw here, and the
            // character count from read is returned boxed.
            17 -> return (source as UncheckedFilterReader).read(paramObject as CharBuffer)
            // A null sequence is let through, and the writer returned by append becomes the
            // result, so callers can chain further calls on it.
            18 -> return (source as UncheckedFilterWriter).append(paramObject as CharSequence?)

            22 -> return (source as AnalyticsWorker.d).invoke(paramObject)
            else -> return (source as (Any?) -> Any?).invoke(paramObject)
        }
    }

    override fun onApplyInsets(
        view: View?,
        insets: WindowInsetsCompat,
        padding: InsetsUtils.Padding
    ): WindowInsetsCompat {
        val toolbar: View = (this.target as SearchView).h_3

        // Start and end swap in right-to-left layout before they are paired with the physical left
        // and right insets: with start 8, end 16 and RTL, the left padding becomes the left inset
        // plus 16 and the right becomes the right inset plus 8.
        val isRtl: Boolean = InsetsUtils.isRtl(toolbar)
        val start: Int = if (isRtl) padding.end else padding.start
        val end: Int = if (isRtl) padding.start else padding.end

        // Values are built from the saved padding, not from the view's current padding, so
        // repeated inset passes do not add up, and top and bottom take no inset at all.
        toolbar.setPadding(
            insets.systemWindowInsetLeft + start,
            padding.top,
            insets.systemWindowInsetRight + end,
            padding.bottom
        )
        return insets
    }

    override fun addListener(paramObject: EventHandler?) {
        val proxy = this.target as DeferredProxy

        // Holding the proxy's lock makes the source check and both additions one step against
        // other code that locks the same proxy. While the source is still disabled, the handler is
        // also kept in pendingHandlers, and in either case it is passed to the current source.
        synchronized(proxy) {
            if (proxy.source is DisabledEventSource) {
                proxy.pendingHandlers.add(paramObject)
            }
            proxy.source.addListener(paramObject)
        }
    }

    override fun execute(paramObject: Any?) {
        PlacementBuilder.a(this.target as Placement.Builder, paramObject as CustomParams?)
    }

    override fun get(): Any? {
        return InternalGAMAd.a(this.target as InternalGAMAd)
    }

    override fun invoke(paramObject: Any?) {
        when (this.kind) {
            0 -> SimpleBasePlayer.i(
                this.target as SimpleBasePlayer.State,
                paramObject as Player.Listener?
            )

            1 -> DefaultAnalyticsCollector.d(this.target as AnalyticsListener.EventTime, paramObject as AnalyticsListener?)
            else -> io.bidmachine.media3.common.SimpleBasePlayer.l(this.target as io.bidmachine.media3.common.SimpleBasePlayer.State, paramObject as io.bidmachine.media3.common.Player.Listener?)
        }
    }

    /**
     * The task's outcome is never read, and the Intent is passed on after success, failure or
     * cancellation alike.
     */
    override fun onComplete(paramTask: Task<Any?>) {
        m0_2.a(this.target as Intent)
    }

    override fun onConsentFormLoadSuccess(paramConsentForm: ConsentForm) {
        GdprHelper.g(this.target as ConsentRequest, paramConsentForm)
    }

    /**
     * The error goes back over the stored MethodChannel.Result with the code for
     * FailedToShowAchievements and the exception's localized message, which may be null, and with
     * no details object.
     */
    override fun onFailure(paramException: Exception) {
        val code = ErrorMessages.toCode(ErrorCode.FailedToShowAchievements)
        val localizedMessage = paramException.localizedMessage
        (this.target as MethodChannel.Result).error(code, localizedMessage, null)
    }

    override fun onMessage(paramObject: Any?, paramReply: BasicMessageChannel.Reply<Any?>) {
        when (this.kind) {
            6 -> FirebaseAnalyticsHostApi.Companion.s(this.target as FirebaseAnalyticsHostApi, paramObject, paramReply)
            7 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.s(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, paramObject, paramReply)
            8 -> GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.k(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi, paramObject, paramReply)
            9 -> GeneratedAndroidFirebaseCore.FirebaseCoreHostApi.b(this.target as GeneratedAndroidFirebaseCore.FirebaseCoreHostApi, paramObject, paramReply)
            10 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.e(this.target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, paramObject, paramReply)
            11 -> PigeonApiFlutterAssetManager.Companion.c(this.target as PigeonApiFlutterAssetManager, paramObject, paramReply)
            12 -> PigeonApiSslError.Companion.a(this.target as PigeonApiSslError, paramObject, paramReply)
            else -> PigeonApiWebView.Companion.t(this.target as PigeonApiWebView, paramObject, paramReply)
        }
    }

    override fun onSuccess(paramObject: Any?) {
        (this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a_2).invoke(paramObject)
    }

    /**
     * The container is ignored and the same target is returned every time, so all lookups through
     * this provider share one instance.
     */
    override fun getTarget(paramT: ComponentContainer?): Any? {
        return this.target
    }
}
