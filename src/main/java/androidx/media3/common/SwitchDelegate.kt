/*
 * SwitchDelegate is one object that can stand in for many callback interfaces, all driven by two
 * fields fixed at construction. Each override casts target to the type its caller expects and
 * forwards the call. Some overrides also switch on kind to pick among several handlers, while
 * others ignore kind. The caller must pair each kind with a target of the matching type, or the
 * casts throw ClassCastException. The largest method, upload, sends a gzip-compressed JSON POST
 * and turns every outcome into a CctResponse with a status, an optional redirect URL and a wait
 * time.
 */
package androidx.media3.common

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet
import androidx.window.embedding.ActivityRule
import androidx.window.extensions.core.util.function.Predicate
import cct.CctBackend
import com.lormetix.adn.network.AdNetwork
import com.lormetix.adn.network.AdSink
import com.applovin.impl.NativeAdEvent
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.exoplayer2.PlayerEvents
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.ironsource.AdSettings
import com.ironsource.AdSettingsFactory
import com.ironsource.Callback
import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils
import guru.core.analytics.impl.StreamErrorHandler
import inject.Observers
import inject.ServiceFactory
import io.bidmachine.ads.networks.adaptiverendering.resolveCacheType
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.dynamiclinks.FlutterFirebaseDynamicLinksPlugin
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.pathprovider.PathProviderHandlers
import io.flutter.plugins.webviewflutter.PigeonApiCertificate
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel
import io.flutter.plugins.webviewflutter.PigeonApiView
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient
import json.JsonEncoderContext
import launchargs.ApiUtils
import launchargs.ArgumentsServiceImpl
import logging.Logger2
import model.ResponseParser
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.input.UncheckedBufferedReader
import callbacks.SuccessHandler
import playback.PlayerState
import provider.Provider
import io.reactivex.functions.Consumer as Observer
import session.SessionHolder
import transport.ChannelMessages
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.CharBuffer
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback implementation; [kind] selects which handler a call is routed to,
 * and [target] is the object that handler works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchDelegate(@JvmField val target: Any?, @JvmField val kind: Int) : ListenerSet.Event<Any?>, Predicate<Any?>, Function<Any?, Any?>, Callback, BasicMessageChannel.MessageHandler<Any?>, LazyValue<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, OnCompleteListener<Any?>, BasicMessageChannel.Reply<Any?>, OnSuccessListener<Any?>, IOFunction<Any?, Any?>, ChannelMessages.ChannelListener, AdNetwork.AdNetworkListener, Observer<Any?>, Observers.Observer {

    /**
     * Ignores kind: the nullable target and the flag go straight to the static factory, and its
     * result is returned unchanged.
     */
    override fun buildSettings(enabled: Boolean): AdSettings? {
        return AdSettingsFactory.createSettings(target as AdSettingsFactory?, enabled)
    }

    /**
     * obj must be a Throwable; any other value throws ClassCastException before the handler runs.
     */
    override fun accept(obj: Any?) {
        (target as StreamErrorHandler).invoke(obj as Throwable)
    }

    override fun apply(obj: Any?): Any? {
        // Only kind 2 goes to the native-ad event handler. Every other kind reads from the reader
        // into obj, and Reader.read(CharBuffer) returns the count of chars read, or -1 at end of
        // stream.
        when (this.kind) {
            2 -> return AppLovinNativeAdImpl.handleEvent(target as AppLovinNativeAdImpl?, obj as NativeAdEvent?)
            else -> return (target as UncheckedBufferedReader).read(obj as CharBuffer)
        }
    }

    /**
     * Posts the gzip-compressed request; failures while opening the connection map to 500,
     * failures while encoding or writing the body map to 400.
     */
    @Throws(IOException::class)
    override fun upload(obj: Any?): CctBackend.CctResponse {
        // The request supplies the URL, the optional API key and the body to encode.
        val request = obj as CctBackend.CctRequest
        val cctBackend = this.target as CctBackend
        val url = request.url
        val tag = Logger2.makeTag("CctTransportBackend")
        // The URL is logged only when that tag allows info output.
        if (Log.isLoggable(tag, Log.INFO)) Log.i(tag, String.format("Making request to: %s", url))
        // openConnection does not connect yet. The socket opens at getOutputStream below, which is
        // why connect and DNS failures are caught around the write block.
        val httpURLConnection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(cctBackend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed, so 301, 302 and 307 reach the status check below and are
        // handed back to the caller with their Location.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // This header matches the GZIPOutputStream used for the body. Accept-Encoding lets the
        // server gzip its reply, which is checked before the body is parsed.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str = request.apiKey
        // The key header is sent only when the request carries a key.
        if (str != null) httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before getResponseCode sends the request.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = cctBackend.encoder
                    val requestBody = request.requestBody
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config
                    // The context reuses the encoder's registered object and value encoders, its
                    // fallback and its null-handling setting.
                    val encoderContext = JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
                    encoderContext.encode(requestBody)
                    encoderContext.finish()
                    // The BufferedWriter is never closed, so without this flush its buffered text
                    // would not reach the gzip stream before that stream closes.
                    encoderContext.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Logger2.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctBackend.CctResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logger2.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctBackend.CctResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logger2.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctBackend.CctResponse(400, null, 0L)
        } catch (e: IOException) {
            Logger2.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctBackend.CctResponse(400, null, 0L)
        }
        // Exceptions thrown from here on are not caught and reach the caller through the declared
        // IOException.
        val responseCode = httpURLConnection.getResponseCode()
        val statusTag = Logger2.makeTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) Log.i(statusTag, String.format("Status Code: %d", responseCode))
        // The response Content-Type and Content-Encoding are logged through Logger2.
        Logger2.logValue(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        Logger2.logValue(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // For a redirect such as 302, the result is (302, URL from Location, 0). No body is read.
        return if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            when (responseCode) {
                // Only a 200 response has its body parsed. The wait time comes from the parsed
                // response's waitMillis.
                200 -> {
                    httpURLConnection.getInputStream().use { inputStream ->
                        (if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream).use {
                            CctBackend.CctResponse(responseCode, null, ResponseParser.parse(BufferedReader(InputStreamReader(it))).waitMillis)
                        }
                    }
                }
                else -> CctBackend.CctResponse(responseCode, null, 0L)
            }
        } else CctBackend.CctResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
    }

    override fun get(): Any? {
        // Kind 7 resolves a cache type. Every other kind builds a visibility value from the target
        // view.
        when (this.kind) {
            7 -> return resolveCacheType(target as Rendering.CacheType?)
        }
        return VisibilityTrackerImpl.createVisibilityValue(target as View?)
    }

    override fun invoke(obj: Any?) {
        // Kinds 0 and 9 notify a listener with the target state. Any other kind expects target to
        // be a PlayerState and obj to be a listener that receives its parameters.
        when (kind) {
            0 -> SimpleBasePlayer.notifyTracksChanged(target as Tracks?, obj as Player.Listener?)
            9 -> io.bidmachine.media3.common.SimpleBasePlayer.notifyStateChanged(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State?,
                obj as io.bidmachine.media3.common.Player.Listener?
            )
            else -> (obj as PlayerEvents.PlayerListener).onParametersChanged((target as PlayerState).parameters)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Kinds 10 and 11 complete Firebase Auth results. Every other kind completes a
        // MethodChannel result with the task.
        when (kind) {
            10 -> FlutterFirebaseAuthPlugin.completeWithResult(target as GeneratedAndroidFirebaseAuth.Result<Any?>?, task)
            11 -> FlutterFirebaseAuthUser.completeWithVoidResult(target as GeneratedAndroidFirebaseAuth.VoidResult?, task)
            else -> FlutterFirebaseDynamicLinksPlugin.completeWithResult(target as MethodChannel.Result?, task)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Kinds 5 and 6 are answered here. Kinds 12 through 19 are passed to the matching
        // generated dispatcher, and any other kind goes to the web view dispatcher.
        when (this.kind) {
            5 -> {
                val argumentsService = this.target as ArgumentsServiceImpl
                // The message is a list whose first element is the key to look up.
                val key = (message as List<Any?>)[0] as String
                val wrapped: List<Any?> = try {
                    val bundle = argumentsService.bundleInterface.bundle
                    // The reply is a one-element list: the boolean stored under the key, or [null]
                    // when the bundle is absent or lacks the key.
                    listOf(if (bundle != null && bundle.containsKey(key)) bundle.getBoolean(key) else null)
                } catch (e: Throwable) {
                    // Any Throwable becomes an error-details reply instead of escaping into the
                    // channel, so the caller always gets an answer.
                    ApiUtils.errorDetails(e)
                }
                reply.reply(wrapped)
            }
            6 -> {
                val plugin = this.target as FusionAdsPlugin
                // The token may be null, and it is passed on as it is.
                val token = (message as List<Any?>)[0] as String?
                val wrapped: List<Any?> = try {
                    plugin.setUid2Token(token)
                    // On success the reply is [null], which signals a void result.
                    listOf(null)
                } catch (e: Throwable) {
                    FusionChannelUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }
            // The generated dispatcher decodes the message and replies itself; the target may be
            // null.
            12 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.dispatchMessage(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi?, message, reply)
            13 -> GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi.dispatchMessage(this.target as GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi?, message, reply)
            14 -> InAppPurchaseApi.dispatchMessage(this.target as InAppPurchaseApi?, message, reply)
            15 -> PathProviderHandlers.dispatchMessage(this.target as Messages.PathProviderApi?, message, reply)
            16 -> PigeonApiCertificate.dispatchMessage(this.target as PigeonApiCertificate?, message, reply)
            17 -> PigeonApiJavaScriptChannel.dispatchMessage(this.target as PigeonApiJavaScriptChannel?, message, reply)
            18 -> PigeonApiView.dispatchMessage(this.target as PigeonApiView?, message, reply)
            19 -> PigeonApiWebSettings.dispatchMessage(this.target as PigeonApiWebSettings?, message, reply)
            else -> PigeonApiWebView.dispatchMessage(this.target as PigeonApiWebView?, message, reply)
        }
    }

    /**
     * The success value is passed to the handler uncast, whatever its type.
     */
    override fun onSuccess(v: Any?) {
        (this.target as SuccessHandler).invoke(v)
    }

    override fun reply(message: Any?) {
        // The target must be a one-argument Kotlin function; handleReply receives it together with
        // the reply message.
        PigeonApiWebViewClient.handleReply(message, this.target as Function1<Any?, Unit>)
    }

    override fun test(activity: Any?): Boolean {
        // Returns true as soon as any filter matches the activity. An empty filter set returns
        // false.
        return (this.target as ActivityRule).filters.any { it.matchesActivity(activity as Activity) }
    }

    /**
     * Forwards the flag to the target sink and ignores kind.
     */
    override fun setEnabled(enabled: Boolean) {
        (this.target as AdSink).setEnabled(enabled);
    }

    override fun update(flowable: ServiceFactory) {
        val sessionHolder = this.target as SessionHolder
        // Locking the holder makes the provider swap, reset and registration one step for any
        // other code that locks the same holder.
        synchronized(sessionHolder) {
            // The new provider is stored first, so the register call below uses it and not the
            // previous one.
            sessionHolder.provider = flowable.get() as Provider
            sessionHolder.reset();
            sessionHolder.provider.register(sessionHolder.callback)
        }
    }
}
