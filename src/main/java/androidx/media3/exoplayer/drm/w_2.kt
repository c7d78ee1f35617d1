/*
 * Wraps a target, a value and a callback object with an integer kind, so that a single Runnable
 * type can carry any of several deferred calls. When it runs, run switches on kind and casts the
 * three fields to the types that branch expects. Most branches pass the fields on to a static
 * method elsewhere. Kind 7 creates an Android notification channel for a Flutter method call. The
 * else branch writes raw sound bytes to a cache file and loads them into a sound pool. If the
 * stored objects do not match kind, the mismatch shows up only when run executes, as a cast
 * failure.
 */
package androidx.media3.exoplayer.drm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import android.util.Pair
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView

import com.lormetix.adn.k.z_2
import com.lormetix.adn.q.s_2
import com.applovin.impl.l2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.google.android.exoplayer2.source.i
import com.inmobi.media.A3
import com.inmobi.media.Ao
import com.inmobi.media.Bj
import com.inmobi.media.xa_2
import com.inmobi.media.yj_2
import com.ironsource.ab_2
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import java.io.File
import java.io.FileOutputStream

import license.LicenseResult

import logging.AppLogger

import media.MediaEventData

import app.platform.PlatformDataPlugin

import soundpool.ErrorResultRunnable
import soundpool.MainThreadHandler
import soundpool.SoundIdResultRunnable
import soundpool.SoundPlayerState
import soundpool.SoundPoolLock

/**
 * The meaning of each field depends on kind. In kind 7, target is the plugin, value the MethodCall
 * and callback the Result; in the else branch, target is the MethodCall instead.
 */
class w_2(
    val target: Any?,
    val value: Any?,
    val callback: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds 0 through 11 have their own branches; any other number, negatives included, falls
        // through to the sound-loading else branch.
        when (kind) {
            // The order of the passed arguments is different in each branch; here callback goes
            // first.
            0 -> OfflineLicenseHelper.c(callback as DrmSession?, target as OfflineLicenseHelper?, value as LicenseResult?)
            1 -> l2.B(target as MaxAdReviewListener?, value as String?, callback as MaxAd?)
            2 -> ab_2.d(target as Context?, value as LevelPlayInitRequest?, callback as LevelPlayInitListener?)
            3 -> FlutterFirebaseFirestorePlugin.m(
                value as GeneratedAndroidFirebaseFirestore.DocumentReferenceRequest?,
                target as GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp?,
                callback as GeneratedAndroidFirebaseFirestore.Result<Void>?
            )

            4 -> WebViewClientProxyApi.WebViewClientCompatImpl.s(
                target as WebViewClientProxyApi.WebViewClientCompatImpl?,
                value as WebView?,
                callback as ClientCertRequest?
            )

            5 -> WebViewClientProxyApi.WebViewClientImpl.s(target as WebViewClientProxyApi.WebViewClientImpl?, value as WebView?, callback as WebResourceRequest?)
            6 -> {
                // target must be a non-null entry, because its a and b fields are forwarded to
                // value's f call together with callback.
                val entry = target as i.a_2
                (value as i).f(entry.a, entry.b, callback as MediaEventData?)
            }

            7 -> {
                val platformDataPlugin = target as PlatformDataPlugin

                val activity = platformDataPlugin.activity
                val result = callback as MethodChannel.Result
                // Without an activity there is no context to get the notification service from, so
                // the call is answered with an error and nothing else runs.
                if (activity == null) {
                    result.error(
                        /* errorCode = */ "no_activity",
                        /* errorMessage = */ "PlatformData requires a foreground activity",
                        /* errorDetails = */ null
                    )

                    return
                }

                val notificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val methodCall = value as MethodCall

                // A missing channel_id argument becomes an empty string, which the next check
                // rejects.
                val channelId = methodCall.argument<String>("channel_id") ?: ""

                if (channelId.isEmpty()) {
                    result.error(
                        /* errorCode = */ "no_channel_id",
                        /* errorMessage = */ "channel_id is empty",
                        /* errorDetails = */ null
                    )
                    return
                }

                // Notification channels do not exist below API 26, and an existing channel id is
                // left untouched. Both cases report success, so calling again with the same id
                // just returns true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                    notificationManager.getNotificationChannel(channelId) != null
                ) {
                    AppLogger.log("createNotificationChannel channelId:$channelId already exists or not supported")
                    result.success(true)

                    return
                }

                // Defaults for absent arguments: importance 4, empty title and description, no
                // sound and no vibration.
                val importanceType = methodCall.argument<Int>("importance") ?: 4
                val title = methodCall.argument<String>("title") ?: ""
                val description = methodCall.argument<String>("description") ?: ""
                val isSound = methodCall.argument<Boolean>("play_sound") ?: false
                val isVibration = methodCall.argument<Boolean>("vibration") ?: false

                // Levels 0 to 4 map to fixed constants; any other number, such as 7 or -1, becomes
                // IMPORTANCE_MAX.
                val importance = when (importanceType) {
                    0 -> NotificationManager.IMPORTANCE_NONE
                    1 -> NotificationManager.IMPORTANCE_MIN
                    2 -> NotificationManager.IMPORTANCE_LOW
                    3 -> NotificationManager.IMPORTANCE_DEFAULT
                    4 -> NotificationManager.IMPORTANCE_HIGH
                    else -> NotificationManager.IMPORTANCE_MAX
                }

                // Sound, vibration and importance are set before the channel is registered,
                // because Android keeps a channel's behaviour as it was first created.
                val channel = NotificationChannel(channelId, title, importance)
                channel.description = description
                channel.enableVibration(isVibration)

                // When play_sound is false, the channel's sound is cleared so it stays silent.
                if (isSound) {
                    // The system's default notification sound is used, tagged with notification
                    // usage.
                    channel.setSound(
                        Settings.System.DEFAULT_NOTIFICATION_URI,
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                } else {
                    channel.setSound(null, null)
                }

                // This point is reached only when the id is not yet registered on API 26 or later.
                notificationManager.createNotificationChannel(channel)

                AppLogger.log("createNotificationChannel channelId:$channelId created")

                result.success(true)
            }

            8 -> {
                (target as z_2.a_2).a(value as Pair<Boolean, String>?, callback as s_2?)
            }

            9 -> {
                A3.a(target as A3, value as ViewGroup, callback as Ao)
            }

            10 -> xa_2.a(target as xa_2?, value as String?, callback as String?)
            11 -> {
                yj_2.a(target as Bj, value as ImageView?, callback as kotlin.Pair<Bitmap, ByteArray>?)
            }
            // Writes the raw sound to a cache file and loads it into the sound pool
            else -> {
                // The fields here are read as the call, the player state and a result that may be
                // null.
                val methodCall = target as MethodCall
                val state = value as SoundPlayerState
                val result = callback as MethodChannel.Result?
                var cause: Throwable? = null
                var rawSound: ByteArray? = null
                var priority = 0

                // Any failure inside this block is caught and reported once below, instead of
                // being thrown. That covers a missing or wrongly typed rawSound or priority
                // argument, a file error and a load error.
                try {
                    // Retrieve arguments from method call.
                    val arguments = methodCall.arguments as Map<String, Any>
                    rawSound = arguments["rawSound"] as ByteArray
                    priority = arguments["priority"] as Int

                    // Only creating the directory and the temp file is done under the shared sound
                    // pool lock; writing and loading happen outside it.
                    val tempSound = synchronized(SoundPoolLock.lock) {
                        val tempDir = File(state.context.cacheDir, ".sound_pool_caches")
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }

                        // createTempFile gives a unique name inside the cache subfolder, starting
                        // with sound and ending with pool, so parallel loads do not collide.
                        val file = File.createTempFile(/* prefix = */ "sound", /* suffix = */ "pool", /* directory = */ tempDir)
                        file.deleteOnExit()
                        file
                    }

                    FileOutputStream(tempSound).use { fos ->
                        fos.write(rawSound!!)
                        tempSound.deleteOnExit()

                        // load returns the sound id. An id of 0 or more stores the result in
                        // pendingResults under that id. A negative id is answered right away on
                        // the main thread.
                        val soundId = state.soundPool.load(tempSound.absolutePath, priority)
                        if (soundId > -1) {
                            state.pendingResults.put(soundId, result)
                        } else {
                            MainThreadHandler.handler.post(SoundIdResultRunnable(result, soundId))
                        }
                    }
                } catch (e: Throwable) {
                    cause = e
                }

                if (cause != null) {
                    // The error is posted to the main thread, where the result callback is
                    // invoked.
                    MainThreadHandler.handler.post(ErrorResultRunnable(result, cause))
                }
            }
        }
    }
}
