/*
 * Holds an integer kind and two untyped values, and when run casts them to what that kind expects,
 * then either forwards them to one call or does the work inline. The inline branches update a
 * stored user id and queue a disk write, count splash visibility checks until an impression is
 * reported, record a new video size and notify listeners, copy one stream to another, send a
 * navigate call over a Flutter method channel, or answer or reject a method call. Unlike
 * DelegateTask, the kind comes first and there is no separate target field.
 */
package app.bridge

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.media3.common.SwitchingHandler
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s2_2
import com.applovin.impl.s3_2
import com.applovin.impl.y7_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.appsflyer.internal.AFj1uSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.iab.omid.library.tradplus.adsession.AdEvents
import com.inmobi.media.U2
import com.inmobi.media.k3
import com.inmobi.media.xa_2
import com.ironsource.f3_2
import com.ironsource.pa_2
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.common.InnerImpressionUtils
import com.tp.vast.VastManager
import com.tp.vast.VastVideoConfig
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.mediation.LevelPlayAdInfo
import ad.views.VastConfigManager
import ad.views.VastTrackingSender
import crashdata.KeyValues
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import java.io.InputStream
import java.io.OutputStream
import navigation.NavigationBridge
import org.apache.commons.io.IOUtils
import util.Platform
import video.VideoListenerDispatcher
import video.VideoSizeInfo

/**
 * The constructor order is kind, arg1, arg2, and each branch of run decides which type each value
 * must have.
 */
class SwitchTask(@JvmField val kind: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {
    /**
     * Runs one branch and returns nothing. The early return in branch 0 leaves run entirely, and
     * exceptions from forwarded calls are not caught here.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // This cast does not accept null, so a null arg1 throws before the user id is
                // touched.
                val core = arg1 as CrashCore
                val userIdValue = arg2 as String?
                val metadata = core.controller.userMetadata
                val sanitized: String? = KeyValues.sanitize(1024, userIdValue)
                // Locking on the userId holder makes the compare and the set one step for every
                // thread that locks the same object. Two updates therefore cannot both see the old
                // value and both write.
                synchronized(metadata.userId) {
                    val current: String? = metadata.userId.reference
                    if (sanitized == current) {
                        // Equal values, including both being null, leave run here with no set and
                        // no disk write. Returning from inside the inline synchronized block still
                        // releases the lock.
                        return
                    }
                    metadata.userId.set(sanitized, true)
                }
                // The disk write is queued only after the lock is released. It is handed to the
                // disk writer's submit rather than written on this thread.
                metadata.workers.diskWriter.submit(androidx.media3.exoplayer.source.preload.d(metadata, 3))
            }

            1 -> {
                // This branch and the other forwarding branches only cast and pass both values in
                // their stored order. The nullable casts let null reach the callee.
                val pool: TrustedWebActivityServiceConnectionPool? =
                    arg1 as TrustedWebActivityServiceConnectionPool?
                val uri: Uri? = arg2 as Uri?
                TrustedWebActivityServiceConnectionPool.a(pool, uri)
            }

            2 -> {
                val windowLayoutChangeCallbackWrapper: SidecarWindowBackend.WindowLayoutChangeCallbackWrapper? =
                    arg1 as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper?
                val windowLayoutInfo: WindowLayoutInfo? =
                    arg2 as WindowLayoutInfo?
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(windowLayoutChangeCallbackWrapper, windowLayoutInfo)
            }

            3 -> {
                val appLovinAdClickListener: AppLovinAdClickListener? = arg1 as AppLovinAdClickListener?
                val appLovinAd: AppLovinAd? = arg2 as AppLovinAd?
                l2.j(appLovinAdClickListener, appLovinAd)
            }

            4 -> {
                val maxAdView: MaxAdViewImpl? = arg1 as MaxAdViewImpl?
                val parentView: s2_2? = arg2 as s2_2?
                MaxAdViewImpl.l(maxAdView, parentView)
            }

            5 -> {
                val owner: s3_2? = arg1 as s3_2?
                val view: WebView? = arg2 as WebView?
                s3_2.b(owner, view)
            }

            6 -> {
                val topicsClient: com.applovin.impl.sdk.r_2? = arg1 as com.applovin.impl.sdk.r_2?
                val getTopicsRequest: GetTopicsRequest? = arg2 as GetTopicsRequest?
                com.applovin.impl.sdk.r_2.d(topicsClient, getTopicsRequest)
            }

            7 -> {
                val owner: y7_2? = arg1 as y7_2?
                val webView: WebView? = arg2 as WebView?
                y7_2.c(owner, webView)
            }

            8 -> {
                val aFj1uSDK: AFj1uSDK? = arg1 as AFj1uSDK?
                val context: Context? = arg2 as Context?
                AFj1uSDK.a(aFj1uSDK, context)
            }

            9 -> {
                val bannerAdView: BannerAdView? = arg1 as BannerAdView?
                f3_2.c(bannerAdView, arg2 as f3_2?)
            }

            10 -> {
                val impressionData: LevelPlayAdInfo? = arg1 as LevelPlayAdInfo?
                val owner: pa_2? = arg2 as pa_2?
                pa_2.f(impressionData, owner)
            }

            11 -> {
                // Both casts here reject null. The callback receives the error's ad unit id and
                // its toString text as the message.
                val molocoAdError: MolocoAdError = arg2 as MolocoAdError
                (arg1 as MolocoUnityShowCallback).onAdShowFailed(molocoAdError.adUnitId, molocoAdError.toString())
            }

            12 -> {
                val inner = arg1 as InnerSplashMgr
                // When inner.q is null no image is found, and isCover receives a width and height
                // of 0.
                val options = inner.q
                // prefer the asset with id 201, fall back to id 203
                val imgInfo = if (options == null) null else options.assets.run {
                    var found = firstOrNull { it.id == 201 && it.img != null }?.img
                    if (found == null) {
                        found = firstOrNull { it.id == 203 && it.img != null }?.img
                    }
                    found
                }
                val needViewVisible = InnerImpressionUtils.needViewVisible(inner.m)
                with(arg2 as ViewGroup) {
                    // && binds tighter than ||, so this reads (needViewVisible && !inner.a(view))
                    // || isCover(...), and isCover is evaluated only when the first part is false.
                    // For example, if needViewVisible is true and inner.a(view) is false, the view
                    // goes straight to inner.a(this) without being counted.
                    if (needViewVisible && !inner.a(this as View) || InnerImpressionUtils.isCover(
                            this,
                            inner.m,
                            imgInfo?.w ?: 0,
                            imgInfo?.h ?: 0
                        )
                    ) {
                        inner.a(this)
                    } else {
                        // C counts the passes that cleared the checks above, and the impression
                        // work runs once C reaches getValidCount(inner.m). With a valid count of
                        // 3, the first two passes call inner.a(this) and the third reports the
                        // impression.
                        inner.C++
                        if (inner.C >= InnerImpressionUtils.getValidCount(inner.m)) {
                            // The view that triggered the impression is kept in B.
                            inner.B = this
                            inner.k?.run {
                                // Any exception from building or firing the ad session events is
                                // swallowed, so the tracking, log and listener calls below still
                                // run.
                                try {
                                    AdEvents.createAdEvents(this)?.run {
                                        loaded()
                                        impressionOccurred()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            // After the session events, the order is: the end-of-show report,
                            // impression recording for the config from inner.d(), the tracking
                            // send, the log, and then the listener's onAdImpression. The null-safe
                            // calls skip n or e when they are null.
                            inner.n?.sendShowEndAd(1)
                            VastConfigManager.getInstance()
                            val f: VastVideoConfig = inner.d()
                            VastConfigManager.recordImpression(f)
                            VastTrackingSender.send(inner.o, inner.n, VastManager.getVastNetworkMediaUrl(inner.d()))
                            Log.i("InnerSDK", "onShown")
                            inner.e?.onAdImpression()
                        } else {
                            inner.a(this)
                        }
                    }
                }
            }

            13 -> {
                // Only arg1 is cast without null, so a null owner throws while a null arg2 is
                // passed on.
                val owner: com.lormetix.adn.v.n_2.a_2 = arg1 as com.lormetix.adn.v.n_2.a_2
                val a2: com.lormetix.adn.k.e? = arg2 as com.lormetix.adn.k.e?
                owner.d(a2)
            }

            14 -> {
                val handler: VideoListenerDispatcher = arg1 as VideoListenerDispatcher
                Platform.apiLevel
                // The player is reached through the listener's enclosing instance. Its h0 field is
                // set before the event is sent, so the stored size already matches the one carried
                // by the event.
                val player = handler.listener.`this$0`
                val videoSize: VideoSizeInfo? = arg2 as VideoSizeInfo?
                player.h0 = videoSize
                val event = SwitchingHandler(videoSize, 28)
                player.l.c(25, event)
            }

            15 -> {
                val eventDispatcher: VideoRendererEventListener.EventDispatcher? = arg1 as VideoRendererEventListener.EventDispatcher?
                val errorMessage: String? = arg2 as String?
                VideoRendererEventListener.EventDispatcher.c(eventDispatcher, errorMessage)
            }

            16 -> {
                val flutterFirebaseFirestorePlugin: FlutterFirebaseFirestorePlugin? = arg1 as FlutterFirebaseFirestorePlugin?
                val taskCompletionSource: TaskCompletionSource<Void>? = arg2 as TaskCompletionSource<Void>?
                FlutterFirebaseFirestorePlugin.j(flutterFirebaseFirestorePlugin, taskCompletionSource)
            }

            17 -> {
                val input: InputStream? = arg1 as InputStream?
                val output: OutputStream? = arg2 as OutputStream?
                try {
                    IOUtils.copy(input, output)
                } catch (e: java.io.IOException) {
                    println("ERROR: " + e.message)
                }
            }

            18 -> {
                // Both casts here reject null, so a null Uri or bridge throws before anything is
                // sent.
                val str: String = (arg2 as Uri).toString()
                val bridge: NavigationBridge = arg1 as NavigationBridge
                val hashMapOf: HashMap<String, String> = hashMapOf("uri" to str)
                val methodChannel: MethodChannel = bridge.channel
                // The map carries the URI string under the key uri. The null callback means any
                // reply or error from the Dart side is ignored.
                methodChannel.invokeMethod("navigate", hashMapOf, null)
            }

            19 -> {
                // A MethodChannel.Result is meant to be answered once. Here it is answered with
                // the string, which may be null.
                val result: MethodChannel.Result = arg1 as MethodChannel.Result
                val value: String? = arg2 as String?
                result.success(value)
            }

            20 -> {
                val source: U2? = arg1 as U2?
                val target: k3? = arg2 as k3?
                k3.a(source, target)
            }

            21 -> {
                val owner: xa_2? = arg1 as xa_2?
                val value: String? = arg2 as String?
                xa_2.c(owner, value)
            }

            22 -> {
                // The message is the method name followed by " not impl!", so a call named foo
                // gives "foo not impl!". The error code is "not impl!!!" and the details are an
                // empty string.
                val str: String = StringBuilder(((arg2 as MethodCall)).run { "$method not impl!" }).toString()
                (arg1 as MethodChannel.Result).error("not impl!!!", str, "")
            }

            else -> {
                (arg1 as com.lormetix.adn.n.f.a_2).d(arg2 as com.lormetix.adn.n.f?)
            }
        }
    }
}
