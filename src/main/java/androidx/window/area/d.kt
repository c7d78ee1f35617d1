/*
 * Wraps an opcode, a target and one argument in a Runnable, so that many unrelated one-argument
 * callbacks can be posted through a single class. run casts both the target and the argument to
 * the types the opcode expects, so all three values must be paired correctly when the object is
 * built. Most branches forward straight to one call. Opcode 7 asks the shared uploader to send for
 * a transport context raised to highest priority, then releases a waiting thread through a latch.
 */
package androidx.window.area

import android.util.Log
import guru.analytics.core.AnalyticsInfo
import com.applovin.impl.l2
import com.applovin.impl.sdk.r_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.google.android.exoplayer2.i
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.na_2
import com.ironsource.Wd
import com.ironsource.fe
import com.ironsource.mediationsdk.logger.IronSourceError
import com.mbridge.msdk.config.component.info.provider.subprovider.e
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd
import com.vungle.ads.internal.util.ImageLoader
import decoder.Counters
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin
import java.util.concurrent.CountDownLatch
import java.util.logging.Logger
import app.logging2.LogChannelPlugin
import logutil.LogTags
import playback.PlayerEventDispatcher
import reports.ReportSender
import runtime.TransportImpl
import runtime.TransportService
import transport.Priority

/**
 * Only opcodes 6 and 9 accept a null target. For opcode 14 the cast lets null through, but the !!
 * then throws NullPointerException. Values above 14 go to the else branch.
 */
class d(
    val opcode: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    // Each opcode selects one deferred call on the target with the argument.
    override fun run() {
        when (opcode) {
            0 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.a(
                target as WindowAreaControllerImpl.RearDisplaySessionConsumer,
                arg as RearDisplaySessionImpl
            )

            1 -> l2.N(target as AppLovinAdDisplayListener, arg as AppLovinAd)
            2 -> r_2.e(target as r_2, arg as List<*>)
            3 -> fe.b(target as Wd, arg as IronSourceError)
            4 -> e.b(
                target as e,
                arg as com.mbridge.msdk.config.component.info.provider.listener.a_2
            )

            // Only the ad unit id is taken from the ad and passed to the click callback.
            5 -> (target as MolocoUnityShowCallback).onAdClicked(
                (arg as MolocoAd).adUnitId
            )

            6 -> ImageLoader.a(target as String?, arg as Function1<Any?, Unit>)
            7 -> {
                val sender = target as ReportSender
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl carries the context that can be raised in priority; any
                    // other transport type gets a warning and no upload.
                    if (transport is TransportImpl) {
                        val sendContext = transport.transportContext.withPriority(priority)
                        TransportService.getInstance().uploader.upload(sendContext, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // The message is built only when warnings are loggable for this tag.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (ignored: Exception) {
                    // Failures are ignored; the latch is released either way
                }
                (arg as CountDownLatch).countDown()
            }

            8 -> AudioRendererEventListener.EventDispatcher.j(
                target as AudioRendererEventListener.EventDispatcher,
                arg as Exception
            )

            9 -> FlutterFirebaseMessagingPlugin.c(
                target as Map<String, Any?>?,
                arg as TaskCompletionSource<Void?>
            )

            // The Flutter caller receives the fixed code "GetGoogleAdId" and the throwable's
            // message as details, and that message may be null.
            10 -> (target as MethodChannel.Result).error(
                "GetGoogleAdId", "Failed to get Google Ad ID",
                (arg as Throwable).message
            )

            11 -> {
                val dispatcher = target as PlayerEventDispatcher
                val player: i = dispatcher.componentListener.`this$0`
                player.r.B(arg as Counters)
            }

            12 -> na_2.a(target as na_2, arg as AdMetaInfo)
            13 -> AnalyticsInfo.storeId(target as String, arg as String)

            // The message is logged at the plugin's default level and may be null.
            14 -> (target as Logger?)!!.log(
                LogChannelPlugin.DEFAULT_LEVEL,
                arg as String?
            )

            else -> (target as com.lormetix.adn.n.f.a_2).a(arg as com.lormetix.adn.n.f)
        }
    }
}
