/*
 * Forwards many callback interfaces to static helpers, using the two values captured at
 * construction. Only invoke branches on b: 0 selects the androidx analytics types and any other
 * value the bidmachine ones. Most methods just cast c_3 and d_3 and delegate, so each call only
 * works with the types that callback expects. apply_2 is the exception: it loads a batch of events
 * from a SQLite database, fills the batch from other priorities, and then attaches each event's
 * rows from event_metadata. then caches a completed task in a shared object under its lock.
 */
package androidx.media3.exoplayer.analytics

import android.database.sqlite.SQLiteDatabase
import androidx.media3.common.DeviceInfo
import androidx.media3.common.util.ListenerSet
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.inmobi.media.mh_2
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.parser.InLineParser
import com.smaato.sdk.video.vast.parser.ParseResult
import io.bidmachine.media3.exoplayer.source.MediaLoadData
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import java.io.IOException
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOQuadFunction

/**
 * Shared implementation of several callback interfaces; [b] selects the branch,
 * [c_3] and [d_3] carry the captured values.
 */
class h0_2(
    @JvmField val b: Int,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?,
) : ListenerSet.Event<Any?>, OnUserEarnedRewardListener, NonNullConsumer<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, OnCompleteListener<Any?>, o4.a_2.a_3<Any?>,
    OnFailureListener, n4.k.a_2<Any?, Any?>, IOQuadFunction<Any?, Any?, Any?, Any?, Any?>,
    SuccessContinuation<Any?, Any?>, PurchasesResponseListener {

    /**
     * Ignores b, and both captured fields must be lists.
     */
    override fun accept(o: Any?) {
        val result = o as ParseResult<*>
        InLineParser.e(c_3 as List<*>, d_3 as List<*>, result)
    }

    override fun <X> andThen_2(function: IOFunction<in Any?, out X>): IOQuadFunction<Any?, Any?, Any?, Any?, X> {
        return org.apache.commons.io.function.p0_2.a(this, function)
    }

    @Throws(IOException::class)
    override fun apply(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        return org.apache.commons.io.function.p0_2.b(
            c_3 as IOQuadFunction<*, *, *, *, *>,
            d_3 as IOFunction<*, *>,
            o, o1, o2, o3
        )
    }

    override fun execute(): Any? {
        return (c_3 as m4.i).c.O(d_3 as g4.j)
    }

    override fun invoke(o: Any?) {
        // The listener and the captured values must all come from the same library as the chosen
        // branch, or the casts fail.
        when (b) {
            0 -> {
                val listener = o as AnalyticsListener
                DefaultAnalyticsCollector.c0(c_3 as AnalyticsListener.EventTime, d_3 as DeviceInfo, listener)
            }

            else -> {
                val listener = o as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.Q(
                    c_3 as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                    d_3 as MediaLoadData,
                    listener
                )
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        FlutterFirebaseAnalyticsPlugin.j(c_3 as FlutterFirebaseAnalyticsPlugin, d_3 as Function1<*, *>, task)
    }

    override fun onFailure(it: Exception) {
        a2.h.j("[DeleteGame] Something went wrong deleting snapshot ", it.localizedMessage, "SaveGame")
        val code = p0.d.a(p0.c.FailedToDeleteSavedGame)
        val localizedMessage = it.localizedMessage
        // A null localized message becomes an empty string, so error always gets a non-null
        // message.
        val message = localizedMessage ?: ""
        (d_3 as MethodChannel.Result).error(code, message, null)
    }

    override fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) {
        mh_2.b(c_3 as mh_2, d_3 as Function1<*, *>, result, list)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        GoogleMediationAdapter.a(c_3 as GoogleMediationAdapter, d_3 as String, item)
    }

    override fun then(o: Any?): Task<Any?> {
        val cache = c_3 as ra.c
        val value = d_3 as com.google.firebase.remoteconfig.internal.b_2
        // The completed task is stored while holding the cache object's monitor, and o is ignored.
        // The caller gets a separate completed task with the same value.
        synchronized(cache) {
            cache.c = Tasks.forResult(value)
        }
        return Tasks.forResult<Any?>(value)
    }

    /**
     * The batch holds at most config.c() events. The context's own priority is queried first, then
     * the other priorities in enum order, until the batch is full.
     */
    override fun apply_2(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = c_3 as n4.k
        val config = store.e_3
        val batchSize = config.c()
        val context = d_3 as g4.j
        val list = store.n(database, context, batchSize)
        // Fill the remaining batch with events of the other priorities.
        for (priority in d4.e.values()) {
            // The context's own priority was already read by the first query, so it is skipped
            // here.
            if (priority != context.c) {
                // For example, a batch size of 10 with 7 events already loaded asks the next
                // priority for 3. If that fills the batch, left becomes 0 and the loop stops.
                val left = config.c() - list.size
                if (left <= 0) {
                    break
                }
                list.addAll(store.n(database, context.d(priority), left))
            }
        }
        val map = HashMap<Long, MutableSet<n4.k.b_2>>()
        // The numeric event ids are appended directly, so ids 4 and 9 give "event_id IN (4,9)".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append(list[i].b())
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Metadata rows are grouped by event id, so one event's name/value pairs end up in
                // one set.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(n4.k.b_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Rebuild each event that has metadata with that metadata attached.
        val iterator = list.listIterator()
        // Events with no metadata rows stay untouched. The others are replaced in place through
        // the iterator, which keeps the list order.
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (!map.containsKey(event.b())) {
                continue
            }
            // A builder is taken from the event's a().m(), and every collected pair is added to
            // it. A new n4.b_2 is then built with the original id and context.
            val eventBuilder = event.a().m()
            for (metadata in map[event.b()]!!) {
                eventBuilder.a(metadata.a, metadata.b)
            }
            val id = event.b()
            val eventContext = event.c()
            val rebuilt = eventBuilder.b()
            iterator.set(n4.b_2(id, eventContext, rebuilt))
        }
        return list
    }
}
