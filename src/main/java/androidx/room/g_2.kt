/*
 * Wraps a target object and an integer opcode in a Runnable, so that one class can carry many
 * unrelated deferred actions to an executor or a UI thread. run casts the target to the type that
 * the chosen opcode expects, so the opcode and target must be paired correctly when the object is
 * built; a mismatched pair throws ClassCastException. Most branches forward to a single call. The
 * others do the work inline: blurring a video frame for an activity, clearing a sound cache
 * directory, hiding system bars, running and rescheduling garbage collection, creating index
 * tables, and draining a serial task queue.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.guru.system.GuruActivity
import com.lormetix.adn.k.n_2
import com.applovin.impl.y3_2
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1ySDK
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.y_2
import com.ironsource.i6
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.util.BitmapUtil
import dispatch.IndexedTask
import fileutil.FileUtils
import io.bidmachine.rendering.ad.view.AdView
import java.io.File
import scheduling.TaskQueue
import serial.SerialExecutor
import soundpool.SoundPoolLock
import storage.GarbageCollector
import storage.SchemaUpgrader
import tasks.QueuedTask

/**
 * Both fields are fixed at construction. Opcodes 0 to 15 have their own branches, and every other
 * value falls through to the serial-queue drain.
 */
class g_2(
    val target: Any,
    val opcode: Int
) : Runnable {

    // Each opcode selects one deferred task bound to the target object.
    override fun run() {
        when (opcode) {
            0 -> QueryInterceptorStatement.h(target as QueryInterceptorStatement)
            1 -> com.applovin.impl.adview.a_2.l(target as com.applovin.impl.adview.a_2)
            2 -> y3_2.t(target as y3_2)
            3 -> AFLogger.a(target as Array<AFh1ySDK>)
            4 -> DeviceAuthDialog.b(target as DeviceAuthDialog)
            5 -> i6.K(target as i6)
            6 -> VastVideoAdPlayerView.d(target as VastVideoAdPlayerView)
            7 -> {
                val activity = target as InnerActivity
                try {
                    // An activity that is already finishing gets no background work.
                    if (!activity.isFinishing) {
                        val config = activity.d
                        // A missing config, a null URL and an empty URL all lead to a null bitmap,
                        // so no retriever is created for them.
                        val diskMediaFileUrl: String? = if (config != null) config.diskMediaFileUrl else ""
                        val bitmap: Bitmap? = if (TextUtils.isEmpty(diskMediaFileUrl)) {
                            null
                        } else {
                            // Use the first frame of the cached video as the background image
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(diskMediaFileUrl)
                                retriever.frameAtTime
                            } finally {
                                // The release call sits in finally so the retriever's resources
                                // are freed even when setDataSource throws; that exception still
                                // reaches the outer catch.
                                retriever.release()
                            }
                        }
                        if (bitmap != null) {
                            // The blur result can be null, so the UI-thread handoff below depends
                            // on the stored field and not on the source bitmap.
                            activity.c0 = BitmapUtil.blurBitmap(activity, bitmap)
                            if (activity.c0 != null) {
                                activity.runOnUiThread(androidx.core.app.a_2(activity, 13))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure here, from the retriever or from the blur, is only printed, and
                    // the activity is left unchanged.
                    e.printStackTrace()
                }
            }
            8 -> AdView.u(target as AdView)
            9 -> (target as ConstraintTrackingWorker).startWork()
            10 -> (target as y_2).c()
            11 -> (target as n_2).L()
            12 -> {
                val context = target as Context
                // The lock is held across both the delete and the mkdirs, so other holders of the
                // same lock never see the directory missing in between.
                synchronized(SoundPoolLock.lock) {
                    try {
                        val file = File(context.cacheDir, ".sound_pool_caches")
                        // The directory is recreated empty only if it already existed; an absent
                        // directory stays absent.
                        if (file.exists()) {
                            FileUtils.deleteRecursively(file)
                            file.mkdirs()
                        }
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            13 -> {
                val activity: Activity = target as GuruActivity
                // Content is laid out behind the system bars before they are hidden, so the window
                // fills the space the bars left.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                val insetsController: WindowInsetsControllerCompat =
                    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
                // 2: system bars reappear transiently on swipe
                insetsController.systemBarsBehavior = 2
            }
            14 -> {
                val scheduler = target as GarbageCollector.Scheduler
                val localStore = scheduler.localStore
                val task = IndexedTask(13, localStore, scheduler.`this$0`)
                // Garbage collection runs inside one persistence transaction named "Collect
                // garbage".
                localStore.persistence.runTransaction("Collect garbage", task)
                // This line and the rescheduling below run only after the transaction returns; if
                // it throws, hasRun stays unchanged and no further run is queued.
                scheduler.hasRun = true
                // Schedule the next collection run
                scheduler.gcTask = scheduler.queue.enqueueAfterDelay(
                    TaskQueue.TimerId.GARBAGE_COLLECTION,
                    GarbageCollector.GC_DELAY,
                    g_2(scheduler, 14)
                )
            }
            15 -> {
                val db: SQLiteDatabase = (target as SchemaUpgrader).db
                // None of these statements uses IF NOT EXISTS, so this upgrade step throws if any
                // of the tables or the index already exists and must run once per database.
                db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))")
                db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))")
                // The primary key covers all five columns, so each combination of index, uid,
                // values and document key is stored once.
                db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))")
                // The read_time index goes on the existing remote_documents table, which must
                // already have both read-time columns.
                db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)")
            }
            else -> {
                // Run queued tasks in order until the queue is empty or a task is active
                while (true) {
                    val executor = target as SerialExecutor
                    val pendingTasks = executor.pendingTasks
                    // Example: with pending tasks [A, B] and no active task, A runs and is
                    // removed, then B runs and is removed, then the empty list ends the loop.
                    if (pendingTasks.isEmpty() || executor.activeTask != null) {
                        return
                    }
                    (pendingTasks[0] as QueuedTask).runnable.run()
                    pendingTasks.removeAt(0)
                }
            }
        }
    }
}
