/*
 * Holds three untyped values and an integer kind, and when run casts the values to the types that
 * kind expects and hands them to one call. The kind fixed at construction picks the branch, and a
 * value of the wrong type makes its cast throw inside run. Kinds 0 and 11 do their work inline:
 * kind 0 stores a custom key on the crash controller, and kind 11 looks up a saved query and
 * completes a task with it. Every other kind only forwards the cast values.
 */
package app.bridge

import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View
import android.webkit.WebView
import bundle.SavedQuery
import com.applovin.impl.d5_2
import com.applovin.impl.q4_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3_2
import com.applovin.impl.y7_2
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.Kb
import com.ironsource.adapters.aps.rewardedvideo.APSRewardedVideoAdListener
import com.ironsource.adapters.aps.rewardedvideo.APSRewardedVideoAdapter
import com.ironsource.mediationsdk.AbstractAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import query.DocumentQuery
import query.QueryClient

/**
 * The primary constructor takes target, arg2, arg1 and kind in that order, so a positional call
 * supplies arg2 before arg1. Each branch of run decides which type each field must have.
 */
class DelegateTask(
    @JvmField val target: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg1: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Fixes kind 10 and routes the WebView into arg1 and the string into arg2, matching the casts
     * that branch 10 makes.
     */
    constructor(target: WebViewClientProxyApi.WebViewClientImpl?, arg1: WebView?, arg2: String?) : this(target, arg2, arg1, 10)

    /**
     * Runs exactly one branch and returns nothing. Only branch 0 catches anything, so any
     * exception from a forwarded call reaches whoever runs this task.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // This cast does not accept null, so a null target throws before any key is set.
                val core = target as CrashCore
                // The string from arg2 is passed first to setKey and the string from arg1 second.
                val path = arg1 as String?
                val entry = arg2 as String?
                core.controller.run {
                    try {
                        userMetadata.customKeys.setKey(entry, path)
                    } catch (e: IllegalArgumentException) {
                        val context = this.context
                        // Only an app whose manifest marks it debuggable rethrows. Otherwise, and
                        // also when context is null, the exception is dropped after the log line
                        // below.
                        if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                            throw e
                        }
                        // This line is logged for every IllegalArgumentException caught above, and
                        // no throwable is attached, so the stack trace is not kept.
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                    }
                }
            }

            1 -> {
                // Branches 1 to 10 cast with nullable types, so a null field reaches the callee
                // unchanged instead of failing here.
                val owner: d5_2? = target as d5_2?
                val request: r4_2? = arg2 as r4_2?
                val callback: q4_2.a_2? = arg1 as q4_2.a_2?
                d5_2.e(owner, request, callback)
            }

            2 -> {
                val owner: s3_2? = target as s3_2?
                val view: View? = arg2 as View?
                val adapters: List<*>? = arg1 as List<*>?
                s3_2.g(owner, view, adapters)
            }

            3 -> {
                val owner: y7_2? = target as y7_2?
                val request: com.applovin.impl.sdk.network.e? = arg2 as com.applovin.impl.sdk.network.e?
                val postbackListener: AppLovinPostbackListener? = arg1 as AppLovinPostbackListener?
                y7_2.f(owner, request, postbackListener)
            }

            4 -> {
                val owner: Kb? = target as Kb?
                val adData: AdapterNativeAdData? = arg2 as AdapterNativeAdData?
                val binder: AdapterNativeAdViewBinder? = arg1 as AdapterNativeAdViewBinder?
                Kb.P(owner, adData, binder)
            }

            5 -> {
                val adapter: AbstractAdapter? = target as AbstractAdapter?
                val adInstanceId = arg2 as String?
                val adapters = arg1 as List<*>?
                com.ironsource.mediationsdk.c.c(adapter, adInstanceId, adapters)
            }

            6 -> {
                val dispatcher: DrmSessionEventListener.EventDispatcher? = target as DrmSessionEventListener.EventDispatcher?
                val listener: DrmSessionEventListener? = arg2 as DrmSessionEventListener?
                val exception: Exception? = arg1 as Exception?
                DrmSessionEventListener.EventDispatcher.c(dispatcher, listener, exception)
            }

            7 -> {
                // Only the TaskCompletionSource class is checked at runtime, not its generic
                // argument. The callee receives arg2, target and arg1 in that order.
                val taskCompletionSource = arg1 as TaskCompletionSource<Any?>?
                val instance = target as Map<*, *>?
                val plugin: FlutterFirebaseAnalyticsPlugin? = arg2 as FlutterFirebaseAnalyticsPlugin?
                FlutterFirebaseAnalyticsPlugin.b(plugin, instance, taskCompletionSource)
            }

            8 -> {
                val flag = arg1 as Boolean?
                val firebaseApp: GeneratedAndroidFirebaseAuth.AuthPigeonFirebaseApp? =
                    target as GeneratedAndroidFirebaseAuth.AuthPigeonFirebaseApp?
                val result = arg2 as GeneratedAndroidFirebaseAuth.Result<String>?
                FlutterFirebaseAuthUser.r(firebaseApp, result, flag)
            }

            9 -> {
                // The values are forwarded as arg2, target, arg1: the request first, then the app,
                // then the result holder.
                val result = arg1 as GeneratedAndroidFirebaseFirestore.Result<Map<*, *>>?
                val firebaseApp: GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp? =
                    target as GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp?
                val request = arg2 as GeneratedAndroidFirebaseFirestore.DocumentReferenceRequest?
                FlutterFirebaseFirestorePlugin.a(request, firebaseApp, result)
            }

            10 -> {
                val typeStr: String? = arg2 as String?
                WebViewClientProxyApi.WebViewClientImpl.m(
                    target as WebViewClientProxyApi.WebViewClientImpl?,
                    arg1 as WebView?,
                    typeStr
                )
            }

            // resolves a saved query by its name
            11 -> {
                // A null target throws at once, while a null arg1 only throws at its own cast,
                // after the transaction has already run.
                val client: QueryClient = target as QueryClient
                val localStore = client.localStore
                val name = arg2 as String?
                val lookup = com.smaato.sdk.video.vast.parser.c(8, localStore, name)
                // The lookup runs inside a labelled persistence transaction, and its result is
                // cast to SavedQuery?. A null result therefore takes the else path.
                val savedQuery: SavedQuery? = localStore.persistence.runTransaction("Get named query", lookup) as SavedQuery?
                val taskCompletionSource: TaskCompletionSource<Any?> = arg1 as TaskCompletionSource<Any?>
                if (savedQuery != null) {
                    // Every query field comes from the bundled query's target except limitType,
                    // which is read from the bundled query itself.
                    val bundledQuery = savedQuery.bundledQuery
                    DocumentQuery.sentinel
                    val queryTarget = bundledQuery.target
                    taskCompletionSource.setResult(
                        DocumentQuery(
                            queryTarget.path,
                            queryTarget.collectionGroup,
                            queryTarget.filters,
                            queryTarget.orderBys,
                            queryTarget.limit,
                            bundledQuery.limitType,
                            queryTarget.startBound,
                            queryTarget.endBound
                        )
                    )
                } else {
                    // A missing name completes the task successfully with null rather than with an
                    // error. setResult throws IllegalStateException if the task was already
                    // completed.
                    taskCompletionSource.setResult(null)
                }
            }

            else -> {
                // Every kind not matched above lands here, including negative values and values
                // above 11. All three casts accept null.
                APSRewardedVideoAdapter.a(
                    target as APSRewardedVideoAdListener?,
                    arg2 as APSRewardedVideoAdapter?,
                    arg1 as kotlin.jvm.internal.o0_2?
                )
            }
        }
    }
}
