/*
 * Pairs an integer kind with a target and an argument, so one Runnable type can carry many
 * different deferred calls. When it runs, run switches on kind and casts both fields to what that
 * branch needs. Most branches pass the fields on to a static method elsewhere. A few answer a
 * Flutter MethodChannel.Result directly: an instance-id failure, an unimplemented method, and the
 * list of time zone ids. The else branch moves a finished TaskEntry in a TaskRegistry and
 * reprocesses tasks while holding the registry's lock.
 */
package androidx.media3.exoplayer.offline

import android.os.Build

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.ironsource.La
import com.ironsource.Sd
import com.ironsource.ab_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sd_2
import com.smaato.sdk.core.mvvm.model.AdResponse
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.smaato.sdk.interstitial.InterstitialRequestError
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.core.properties.SdkProperties

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler

import java.time.ZoneId

import java.util.TimeZone
import java.util.concurrent.ScheduledFuture

import tasks.TaskEntry
import tasks.TaskHost
import tasks.TaskRegistry

/**
 * Unlike the drm runnable, kind is the first constructor parameter here. A non-null cast to the
 * wrong type throws when run executes.
 */
class g_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        // Kinds 0 through 15 have their own branches; any other number runs the task-registry
        // branch.
        when (kind) {
            0 -> {
                DownloadHelper.e(target as DownloadHelper?, argument as DownloadHelper.Callback?)
            }

            1 -> {
                Task.f(target as ScheduledFuture<Void>?, argument as TaskCompletionSource<Void?>?)
            }

            2 -> {
                val la = target as La
                val levelPlayAdError = argument as LevelPlayAdError

                La.u(la, levelPlayAdError)
            }

            3 -> {
                ab_2.e(
                    target as Sd?,
                    argument as LevelPlayInitListener?
                )
            }

            4 -> {
                val manager = target as sd_2
                val error = argument as IronSourceError
                sd_2.h(manager, error)
            }

            5 -> {
                SmaatoSdkRepository.g(target as Consumer<*>?, argument as AdResponse?)
            }

            6 -> {
                AdQualityViolationReporter.a(target as AdQualityViolationReporter?, argument as String?)
            }

            7 -> {
                EventListenerNotifications.f(
                    target as EventListenerNotifications?,
                    argument as InterstitialRequestError?
                )
            }

            8 -> {
                BiddingBaseManager.a(target as BiddingBaseManager?, argument as BiddingSignals?)
            }

            9 -> {
                SdkProperties.b(
                    target as IUnityAdsInitializationListener?,
                    argument as String?
                )
            }

            10 -> {
                // Both the message and the details include the task's exception text. A null
                // exception puts the literal null inside the brackets, giving getAppInstanceId
                // failed![null]. A null task or result throws instead.
                val task = argument as com.google.android.gms.tasks.Task<*>?
                val methodChannelResult = target as MethodChannel.Result?
                methodChannelResult!!.error(
                    /* errorCode = */ "GET_INSTANCE_ID_FAILED",
                    /* errorMessage = */ "getAppInstanceId failed![" + task!!.exception?.toString() + "]",
                    /* errorDetails = */ "getAppInstanceId failed![" + task.exception?.toString() + "]"
                )
            }

            11 -> {
                FlutterFirebaseCrashlyticsPlugin.b(
                    target as FlutterFirebaseCrashlyticsPlugin?, argument as com.google.android.gms.tasks.TaskCompletionSource<Void?>?
                )
            }

            12 -> {
                TransactionStreamHandler.a(
                    target as EventChannel.EventSink?,
                    argument as HashMap<String?, Any?>?
                )
            }

            13 -> {
                FragmentStrictMode.b(target as FragmentStrictMode.Policy?, argument as Violation?)
            }

            14 -> {
                // The reply names the method that was called: a call named foo gets the message
                // foo not impl! with empty details.
                val methodCall = argument as MethodCall?
                (target as MethodChannel.Result?)!!.error(
                    /* errorCode = */ "not impl!!!",
                    /* errorMessage = */
                    methodCall!!.method + " not impl!",
                    /* errorDetails = */"")
            }
            // PlatformDataPlugin
            15 -> {
                val list = ArrayList<String?>()
                // From API 26 the zone ids come from java.time; older devices use TimeZone's array
                // instead. Either way the ids are copied into the list. The set from ZoneId makes
                // no promise about order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val tzIds: Set<String> = ZoneId.getAvailableZoneIds()
                    tzIds.toCollection(list)
                } else {
                    val tzIds: Array<String> = TimeZone.getAvailableIDs()
                    tzIds.toCollection(list)
                }
                (target as MethodChannel.Result?)!!.success(list)
            }

            else -> {
                val registry = target as TaskRegistry
                val entry = argument as TaskEntry
                // Every read and write of the registry's collections below happens while holding
                // its monitor.
                synchronized(registry) {
                    // The finished set is copied before entry is added, so the loop below
                    // reprocesses only tasks that were already finished.
                    val previousTasks = HashSet<TaskEntry>(registry.finishedTasks)
                    registry.activeTasks.remove(entry)
                    registry.finishedTasks.add(entry)
                    val owner = entry.options?.owner
                    // Persistent hosts keep their id mapping
                    if (owner == null || !(owner.value as TaskHost).isPersistent()) {
                        // If options is null or its key is null, the removal is skipped and
                        // tasksById is left as it is.
                        if (entry.options?.key() != null) {
                            registry.tasksById.remove(entry.options?.key())
                        }
                    }
                    // The new entry is processed first, then each task that was finished before,
                    // all still under the lock.
                    registry.process(entry)
                    for (task in previousTasks) {
                        registry.process(task)
                    }
                }
            }
        }
    }
}
