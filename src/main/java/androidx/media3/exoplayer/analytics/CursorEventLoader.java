/*
 * Packs three untyped slots and an integer kind into one object that serves several callback
 * roles: a media3 analytics event, a Remote Config success listener that republishes rollouts, a
 * cursor function that turns dropped-event rows into a LogEventDroppedBatch, and a file-filter
 * supplier. The interface method that gets called decides how first, second and third are cast,
 * and only invoke reads kind. In the cursor role the rows are first grouped per log source into
 * the caller's map. The map is then copied into the builder as buckets, and only after that are
 * the time window, storage size and extra data attached.
 */
package androidx.media3.exoplayer.analytics;

import android.database.Cursor;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import logging.Logging;
import metrics.EventBucket;
import metrics.LogEventDropped;
import metrics.LogEventDroppedBatch;
import metrics.StorageStats;
import metrics.StorageStatsHolder;
import metrics.TimeWindow;

import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.l1;

import persistence.EventStore;
import persistence.StoreConfig;
import persistence.StoreQuery;

import rollouts.RolloutsState;
import rollouts.RolloutsStateSubscriber;

import subscriptions.RolloutsSubscriptionHandler;

public final class CursorEventLoader implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event,
        EventStore.EventStoreListener, IOSupplier, OnSuccessListener {
    /**
     * Read only by invoke: 0 dispatches through the androidx media3 collector, and any other value
     * goes through the io.bidmachine copy with load event data.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CursorEventLoader(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object listener) {
        Object eventTime = this.first;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) eventTime, (Format) secondArg, (DecoderReuseEvaluation) thirdArg, (AnalyticsListener) listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.m0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime, (LoadEventInfo) secondArg, (MediaLoadData) thirdArg, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The success value is ignored, and the config is read again from the Task held in second.
        Task task = (Task) this.second;
        RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) this.third;
        RolloutsSubscriptionHandler handler = (RolloutsSubscriptionHandler) this.first;
        try {
            ConfigContainer configContainer = (ConfigContainer) task.getResult();
            // A null container publishes nothing.
            if (configContainer != null) {
                RolloutsState rolloutsState = handler.rolloutsStateFactory.getRolloutsStateFromConfigContainer(configContainer);
                // Delivery to the subscriber is posted on the handler's executor rather than run
                // on the calling thread.
                handler.executor.execute(new androidx.media3.exoplayer.drm.k(15, rolloutsStateSubscriber, rolloutsState));
            }
        } catch (FirebaseRemoteConfigException e) {
            // A FirebaseRemoteConfigException from building the rollouts state is logged as a
            // warning and not rethrown.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public Object apply(Object input) {
        EventStore eventStore = (EventStore) this.first;
        // The map is supplied by the caller, so rows are appended to any lists it already holds.
        Map map = (HashMap) this.second;
        Cursor cursor = (Cursor) input;
        while (true) {
            if (!cursor.moveToNext()) {
                break;
            }
            // Columns are read by position: 0 is the log source, 1 the reason code and 2 the
            // dropped count.
            String logSource = cursor.getString(0);
            int i = cursor.getInt(1);
            // Code 0 stays REASON_UNKNOWN silently and codes 1 to 6 map to the listed reasons. Any
            // other code also becomes REASON_UNKNOWN but is logged at debug level. For example,
            // rows (a,1,3), (a,2,5) and (b,9,1) give a with [3 MESSAGE_TOO_OLD, 5 CACHE_FULL] and
            // b with [1 REASON_UNKNOWN], plus one debug message.
            LogEventDropped.DropReason dropReason = LogEventDropped.DropReason.REASON_UNKNOWN;
            if (i != 0) {
                if (i == 1) {
                    dropReason = LogEventDropped.DropReason.MESSAGE_TOO_OLD;
                } else if (i == 2) {
                    dropReason = LogEventDropped.DropReason.CACHE_FULL;
                } else if (i == 3) {
                    dropReason = LogEventDropped.DropReason.PAYLOAD_TOO_BIG;
                } else if (i == 4) {
                    dropReason = LogEventDropped.DropReason.MAX_RETRIES_REACHED;
                } else if (i == 5) {
                    dropReason = LogEventDropped.DropReason.INVALID_PAYLOD;
                } else if (i == 6) {
                    dropReason = LogEventDropped.DropReason.SERVER_ERROR;
                } else {
                    Logging.debug(i, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                }
            }
            long droppedCount = cursor.getLong(2);
            // The first row for a log source creates its list, and later rows for it append.
            if (!map.containsKey(logSource)) {
                map.put(logSource, new ArrayList());
            }
            ((List) map.get(logSource)).add(new LogEventDropped(droppedCount, dropReason));
        }
        Iterator it = map.entrySet().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Object builderObject = this.third;
            // Reaching the end of the entries finishes the batch; until then each entry is added
            // as a bucket.
            if (!hasNext) {
                long time = eventStore.clock.getTime();
                LogEventDroppedBatch.LogEventDroppedBuilder logEventDroppedBuilder = (LogEventDroppedBatch.LogEventDroppedBuilder) builderObject;
                // The time window comes from a StoreQuery run with the store clock's current time.
                logEventDroppedBuilder.timeWindow = (TimeWindow) eventStore.runQuery(new StoreQuery(time));
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size in bytes is page_size times page_count, compared against the
                // default store maximum; for example, 4096 times 10 gives 40960.
                StorageStats storageStats = new StorageStats(eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount, StoreConfig.DEFAULT.maxSize);
                logEventDroppedBuilder.storageStatsHolder = new StorageStatsHolder(storageStats);
                logEventDroppedBuilder.extra = eventStore.extraProvider.get();
                // Buckets follow the HashMap's iteration order, not the cursor's row order, and
                // are returned as an unmodifiable view of the builder's list.
                return new LogEventDroppedBatch(logEventDroppedBuilder.timeWindow, Collections.unmodifiableList(logEventDroppedBuilder.buckets), logEventDroppedBuilder.storageStatsHolder, logEventDroppedBuilder.extra);
            }
            Map.Entry entry = (Map.Entry) it.next();
            LogEventDroppedBatch.LogEventDroppedBuilder logEventDroppedBuilder2 = (LogEventDroppedBatch.LogEventDroppedBuilder) builderObject;
            logEventDroppedBuilder2.buckets.add(new EventBucket((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
        }
    }

    @Override
    public Supplier asSupplier() {
        return l1.a(this);
    }

    @Override
    public Object get() {
        // Passes the filter, path and attributes held in the three slots to
        // PathVisitorFileFilter.a; kind is not read.
        return PathVisitorFileFilter.a((PathVisitorFileFilter) this.first, (Path) this.second, (BasicFileAttributes) this.third);
    }

    @Override
    public Object getUnchecked() {
        return l1.b(this);
    }
}
