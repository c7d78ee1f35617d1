/*
 * Bridges one stored target to many callback interfaces from media3, Play services tasks, consent
 * forms, Flutter messaging, ad SDKs, accessibility and Commons IO, with each callback casting
 * target to its own expected type and handing over its argument. Callbacks with more than one use
 * branch on kind, and any kind outside the listed cases falls to the last branch of that callback.
 * The object holds only target and kind, so whoever constructs it must pair them to match the
 * interface it is registered under, and a mismatch surfaces as a ClassCastException on the first
 * call.
 */
package androidx.media3.common

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.decoder.AdSurgeVideoDecoderOutputBuffer
import androidx.media3.decoder.adsurgeav1d.Adsurgeav1dDecoder
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory
import bundles.BundleHandler
import callbacks.SuccessHandler
import com.lormetix.adn.a.H
import com.lormetix.adn.k.A
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchView
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import deferred.DeferredProxy
import analytics.sdk.ErrorsHandler
import io.reactivex.functions.Consumer as ValueConsumer
import guru.core.consent.gdpr.ConsentRequest
import guru.core.consent.gdpr.GdprHelper
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.extractor.text.CuesWithTiming
import io.bidmachine.media3.extractor.text.SubtitleExtractor
import io.bidmachine.util.Executable
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity
import net.pubnative.lite.sdk.mraid.MRAIDView
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSpliterator
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.output.UncheckedFilterWriter
import org.json.JSONArray
import pipeline.EventSink
import textfield.DropdownDelegate
import textfield.TextFieldChecks

// One listener object for many interfaces; [kind] selects the call made with [target].
class s_2(val target: Any?, val kind: Int) : ListenerSet.Event<Any?>,
    ProgressiveMediaExtractor.Factory,
    Function<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    LazyValue<Any?>,
    Executable<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    Consumer<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    androidx.media3.decoder.a_2.a_3,
    OnApplyWindowInsetsListener,
    OnFailureListener,
    MRAIDView.OnExpandCreativeFailListener,
    IOSupplier<Any?>,
    IOFunction<Any?, Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    com.lormetix.adn.d.p.a_2<Any?>,
    ValueConsumer<Any?>,
    BundleHandler,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * The buffer arrives as the base decoder buffer type and is cast down to
     * AdSurgeVideoDecoderOutputBuffer, so only buffers of that type may reach this callback.
     */
    override fun a(paramDecoderBuffer: androidx.media3.decoder.a_2) {
        (this.target as Adsurgeav1dDecoder).releaseOutputBuffer(paramDecoderBuffer as AdSurgeVideoDecoderOutputBuffer)
    }

    /**
     * Serves both Consumer interfaces. Kind 8 hands timed cues to SubtitleExtractor.a, kind 26
     * needs target to be a Kotlin function of one argument, and any other kind treats target as an
     * EventSink, with the value passed on unchanged, null included.
     */
    override fun accept(paramObject: Any?) {
        when (this.kind) {
            8 -> SubtitleExtractor.a(this.target as SubtitleExtractor, paramObject as CuesWithTiming?)
            26 -> (this.target as (Any?) -> Unit).invoke(paramObject)
            else -> (this.target as EventSink).invoke(paramObject)
        }
    }

    /**
     * Kind 2 accepts a null JSONArray, while any other kind casts to a non-null Char, so a null or
     * non-Char argument throws before append is reached and the writer itself is the result.
     */
    override fun apply(paramObject: Any?): Any? {
        when (this.kind) {
            2 -> return com.applovin.impl.sdk.ad.b_2.B(this.target as com.applovin.impl.sdk.ad.b_2, paramObject as JSONArray?)
            else -> return (this.target as UncheckedFilterWriter).append(paramObject as Char)
        }
    }

    override fun createProgressiveMediaExtractor(paramPlayerId: PlayerId): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.a(this.target as ExtractorsFactory, paramPlayerId)
    }

    override fun execute(paramObject: Any?) {
        MraidAdView.e(this.target as MraidAdView, paramObject as String?)
    }

    /**
     * Kind 5 passes target as a String to AdaptiveRenderingParams.k, and the other branch returns
     * whatever trySplit gives, which under the spliterator contract is null when no further split
     * is possible.
     */
    override fun get(): Any? {
        when (this.kind) {
            5 -> return AdaptiveRenderingParams.k(this.target as String)
            else -> return (this.target as IOSpliterator<*>).trySplit()
        }
    }

    override fun invoke(paramObject: Any?) {
        when (this.kind) {
            0 -> SimpleBasePlayer.Y(this.target as SimpleBasePlayer.State, paramObject as Player.Listener?)
            else -> io.bidmachine.media3.common.SimpleBasePlayer.H(
                this.target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                paramObject as io.bidmachine.media3.common.Player.Listener?
            )
        }
    }

    /**
     * The insets are handed to SearchView.e, and the same object is returned without being changed
     * by this method.
     */
    override fun onApplyWindowInsets(
        paramView: View,
        paramWindowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        SearchView.e(this.target as SearchView, paramWindowInsetsCompat)
        return paramWindowInsetsCompat
    }

    /**
     * The completed task's outcome is not inspected, and the object in field b receives
     * trySetResult(null) after success, failure and cancellation alike.
     */
    override fun onComplete(paramTask: Task<Any?>) {
        (this.target as com.google.firebase.messaging.o0_2.a_2).b.trySetResult(null)
    }

    override fun onConsentFormLoadFailure(paramFormError: FormError) {
        GdprHelper.e(
            this.target as ConsentRequest,
            paramFormError
        )
    }

    override fun onExpandFailed() {
        AdFeedbackActivity.a(this.target as AdFeedbackActivity)
    }

    override fun onFailure(paramException: Exception) {
        (this.target as ErrorsHandler).invoke(paramException)
    }

    /**
     * Kinds 9 through 14 each pick a host API, and kind 11 alone goes through g_2.b with a
     * GenerateInterfaces target. The reply is handed on, so this method never answers the message
     * itself.
     */
    override fun onMessage(paramObject: Any?, paramReply: BasicMessageChannel.Reply<Any?>) {
        when (this.kind) {
            9 -> FirebaseAnalyticsHostApi.Companion.m(this.target as FirebaseAnalyticsHostApi, paramObject, paramReply)
            10 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.t(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, paramObject, paramReply)
            11 -> io.flutter.plugins.firebase.auth.g_2.b(this.target as GeneratedAndroidFirebaseAuth.GenerateInterfaces, paramObject, paramReply)
            12 -> GeneratedAndroidFirebaseCore.FirebaseCoreHostApi.c(this.target as GeneratedAndroidFirebaseCore.FirebaseCoreHostApi, paramObject, paramReply)
            13 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.f(this.target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, paramObject, paramReply)
            14 -> PigeonApiFlutterAssetManager.Companion.b(this.target as PigeonApiFlutterAssetManager, paramObject, paramReply)
            else -> PigeonApiWebView.Companion.d(this.target as PigeonApiWebView, paramObject, paramReply)
        }
    }

    override fun onSuccess(paramObject: Any?) {
        (this.target as SuccessHandler).invoke(paramObject)
    }

    override fun onTouchExplorationStateChanged(paramBoolean: Boolean) {
        val delegate = this.target as DropdownDelegate
        val textView: AutoCompleteTextView? = delegate.autoCompleteTextView
        // Both conditions must hold: with no text view, or with an editable one, the icon keeps
        // whatever accessibility importance it already had.
        if (textView != null && !TextFieldChecks.isEditable(textView)) {
            // 2 hides the view from accessibility services, 1 exposes it
            val importance = if (paramBoolean) 2 else 1
            ViewCompat.setImportantForAccessibility(delegate.iconView, importance)
        }
    }

    /**
     * Kind 24 expects an A target and any other kind expects H, with the event passed through a
     * nullable cast in both cases.
     */
    override fun a(paramAdEvent: Any?) {
        when (this.kind) {
            24 -> com.lormetix.adn.k.n_2.d(this.target as A, paramAdEvent as com.lormetix.adn.a.y_2.c?)
            else -> com.lormetix.adn.k.n_2.b_2.a(this.target as H, paramAdEvent as com.lormetix.adn.a.y_2.c?)
        }
    }

    /**
     * Saved state goes straight to the proxy's delegate, without the locking or pending-handler
     * tracking that addListener in q applies to the same proxy type.
     */
    override fun handleSavedState(paramBundle: Bundle?) {
        (this.target as DeferredProxy).delegate.handleSavedState(paramBundle)
    }
}
