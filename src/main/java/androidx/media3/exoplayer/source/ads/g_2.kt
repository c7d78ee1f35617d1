/*
 * Runs one deferred call picked by classId, casting target, param1 and param2 to the types that
 * branch needs. Branches 0 to 7 pass the three values to a static helper on the matching class,
 * sometimes in a different order than they are stored. Every other classId loads a sound into a
 * SoundPool from the "uri" and "priority" arguments of a Flutter method call. It then either parks
 * the channel result in pendingResults under the new sound id or posts a reply through
 * MainThreadHandler.
 */
package androidx.media3.exoplayer.source.ads

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.media3.common.Timeline

import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.facebook.internal.FetchedAppGateKeepersManager
import com.google.common.collect.i
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.smaato.sdk.video.vast.tracking.macro.PlayerState

import license.LicenseResult

import io.bidmachine.media3.exoplayer.drm.DrmSession
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import java.io.File
import java.io.FileOutputStream
import java.net.URI

import soundpool.ErrorReplyRunnable
import soundpool.MainThreadHandler
import soundpool.SoundPlayerState
import soundpool.SoundPoolLock
import soundpool.SuccessReplyRunnable

/**
 * Runnable that performs one of several deferred calls, chosen by [classId].
 */
class g_2(
    val target: Any?,
    val param1: Any?,
    val param2: Any?,
    val classId: Int
) : Runnable {

    /**
     * The casts happen when the task runs, not when it is built, so values that do not match the
     * chosen branch throw a ClassCastException on whatever thread executes it.
     */
    override fun run() {
        when (classId) {
            0 -> ServerSideAdInsertionMediaSource.a(
                target as ServerSideAdInsertionMediaSource,
                param1 as i?,
                param2 as Timeline?
            )
            1 -> ApsAdViewImpl.e(target as ApsAdViewImpl, param1 as String?, param2 as ValueCallback<String>?)
            2 -> DtbOmSdkSessionManager.c(target as DtbOmSdkSessionManager, param1 as View?, param2 as FriendlyObstructionPurpose?)
            // Unlike the neighbouring branches, target is cast to String here and param1 to
            // Context.
            3 -> FetchedAppGateKeepersManager.b(param1 as Context?, target as String?, param2 as String?)
            4 -> VastEventTracker.c(target as VastEventTracker, param1 as Tracking?, param2 as PlayerState?)
            5 -> {
                // The helper receives the values reversed: param2, then param1, then target.
                val licenseResult = param2 as LicenseResult?
                val drmSession = param1 as DrmSession?
                val helper = target as OfflineLicenseHelper?
                OfflineLicenseHelper.d(licenseResult, drmSession, helper)
            }
            6 -> FlutterFirebaseFirestorePlugin.o(
                target as GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp,
                param1 as String?,
                param2 as GeneratedAndroidFirebaseFirestore.Result<String?>?
            )
            7 -> WebViewClientProxyApi.WebViewClientImpl.o(
                target as WebViewClientProxyApi.WebViewClientImpl,
                param1 as WebView?,
                param2 as String?
            )
            else -> {
                // Content URIs are loaded directly; any other URI is first copied into a temporary cache file.
                val methodCall = target as MethodCall
                val soundPlayerState = param1 as SoundPlayerState
                val result = param2 as MethodChannel.Result
                try {
                    // Arguments must form a map holding a String under "uri" and an Int under
                    // "priority"; a missing key or a wrong type throws inside the try and becomes
                    // an error reply.
                    val argsDynamic = methodCall.arguments as Map<String, Any>
                    val path = argsDynamic["uri"] as String
                    val priority = argsDynamic["priority"] as Int
                    // A path with no scheme, such as "sounds/a.ogg", gives a null scheme and takes
                    // the copy branch, where toURL throws IllegalArgumentException because the URI
                    // is not absolute; that also ends in an error reply.
                    val uri = URI.create(path)
                    val scheme = uri.scheme
                    var soundId: Int
                    if (scheme == "content") {
                        val data = soundPlayerState.context.contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")
                        soundId = try { soundPlayerState.soundPool.load(data, 1) } finally { data?.close() }
                    } else {
                        val context = soundPlayerState.context
                        var tempFile: File
                        val threadLock = SoundPoolLock.lock
                        // Only directory creation and temp-file naming are serialised on the
                        // shared lock; the download and write below run outside it.
                        synchronized(threadLock) {
                            val cacheDir = File(context.cacheDir, ".sound_pool_caches")
                            if (!cacheDir.exists()) {
                                cacheDir.mkdirs()
                            }
                            tempFile = File.createTempFile("sound", "pool", cacheDir)
                            tempFile.deleteOnExit()
                        }
                        // readBytes pulls the whole resource into memory before writing, and use
                        // closes the stream even when reading fails.
                        FileOutputStream(tempFile).use { fileOutputStream ->
                            fileOutputStream.write(uri.toURL().readBytes())
                        }
                        tempFile.deleteOnExit()
                        soundId = soundPlayerState.soundPool.load(tempFile.absolutePath, priority)
                    }
                    // A non-negative id leaves the result waiting in the map under that id; a
                    // negative id is answered at once as a success carrying that id.
                    if (soundId > -1) {
                        soundPlayerState.pendingResults[soundId] = result
                    } else {
                        MainThreadHandler.handler.post(SuccessReplyRunnable(result, soundId))
                    }
                } catch (t: Throwable) {
                    // Failures inside the try, including argument casts, URI parsing, IO and
                    // loading, are answered on the main-thread handler instead of propagating; the
                    // three casts above the try are not covered.
                    MainThreadHandler.handler.post(ErrorReplyRunnable(result, t))
                }
            }
        }
    }
}
