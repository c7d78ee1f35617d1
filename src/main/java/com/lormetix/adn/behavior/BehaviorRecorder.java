/*
 * Buffers ActionRecords in memory up to a configured limit and moves them to and from RecordStore.
 * record, restore and persist each post their work to one handler thread, so their bodies run one
 * at a time in posting order and never interleave, while toJson reads the queue on the calling
 * thread. A record counts as sent once it has been loaded from or saved to the store, and a sent
 * record pushed out of the buffer waits in uploaded until the next persist hands it to the store.
 * Each posted task swallows any exception.
 */
package com.lormetix.adn.behavior;

import bridge.HandlerThreads;

import android.os.Handler;
import android.os.HandlerThread;

import com.lormetix.adn.config.RemoteConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class BehaviorRecorder
{
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully constructed recorder.
     */
    public static volatile BehaviorRecorder instance;
    public final LinkedBlockingQueue<ActionRecord> pending;
    /**
     * Sent records evicted from pending; only touched by tasks on the handler thread.
     */
    public final LinkedList<ActionRecord> uploaded;
    public final int maxSize;
    public final Handler handler;

    public static BehaviorRecorder getInstance() {
        if (BehaviorRecorder.instance == null) {
            synchronized (BehaviorRecorder.class) {
                if (BehaviorRecorder.instance == null) {
                    BehaviorRecorder.instance = new BehaviorRecorder();
                }
            }
        }
        return BehaviorRecorder.instance;
    }

    public BehaviorRecorder() {
        this.pending = new LinkedBlockingQueue<ActionRecord>();
        this.uploaded = new LinkedList<ActionRecord>();
        // Buffer limit read from RemoteConfig, with 100 passed as the default.
        this.maxSize = RemoteConfig.getInstance().getInt("odcuhml", "", 100);

        final HandlerThread thread = HandlerThreads.create("BehaviorRecordThread");
        this.handler = new Handler(thread.getLooper());
    }

    public void record(final String cid, final ActionType type, final long value) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final ActionRecord actionRecord = new ActionRecord(cid, type, value);
                    // Offer comes before the size check, so with maxSize 100 the 101st record
                    // briefly makes 101 entries, then the oldest is polled, leaving 100.
                    BehaviorRecorder.this.pending.offer(actionRecord);
                    // Over the limit: evict the oldest record, remembering it if it was already persisted.
                    if (BehaviorRecorder.this.pending.size() > BehaviorRecorder.this.maxSize) {
                        final ActionRecord evicted = BehaviorRecorder.this.pending.poll();
                        if (evicted != null && evicted.isSent()) {
                            BehaviorRecorder.this.uploaded.offer(evicted);
                        }
                    }
                }
                catch (Throwable t) {}
            }
        });
    }

    public void restore() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Restore replaces the buffer outright: records queued by earlier record calls
                    // are dropped, and each loaded record is flagged sent because it already sits
                    // in the store.
                    final List list = RecordStore.getInstance().load(BehaviorRecorder.this.maxSize);
                    BehaviorRecorder.this.pending.clear();
                    for (final ActionRecord e : (List<ActionRecord>) list) {
                        e.setSent(true);
                        BehaviorRecorder.this.pending.offer(e);
                    }
                }
                catch (Throwable t) {}
            }
        });
    }

    public void persist() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // uploaded is cleared and pending marked sent only after save returns, so a
                    // failing save leaves both unchanged for the next persist.
                    RecordStore.getInstance().save(new ArrayList(BehaviorRecorder.this.pending), BehaviorRecorder.this.uploaded);
                    BehaviorRecorder.this.uploaded.clear();
                    final Iterator<ActionRecord> iterator = BehaviorRecorder.this.pending.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().setSent(true);
                    }
                }
                catch (Throwable t) {}
            }
        });
    }

    public JSONObject toJson() {
        try {
            // pending can change on the handler thread between this check and the copy below, so
            // the copy is checked again; any failure also returns null.
            if (this.pending.isEmpty()) {
                return null;
            }
            final ArrayList<ActionRecord> list = new ArrayList<ActionRecord>(this.pending);
            if (list.isEmpty()) {
                return null;
            }
            final JSONObject jsonObject = new JSONObject();
            final JSONArray cids = new JSONArray();
            final JSONArray actionTypes = new JSONArray();
            final JSONArray timestamps = new JSONArray();
            final JSONArray actionValues = new JSONArray();
            // Builds four parallel arrays in which index i describes the same record; two records
            // give four arrays of length two, and a null cid is written as an empty string.
            for (final ActionRecord actionRecord : list) {
                cids.put((actionRecord.getCid() == null) ? "" : actionRecord.getCid());
                actionTypes.put(actionRecord.getType().getCode());
                timestamps.put(actionRecord.getTimestamp());
                actionValues.put(actionRecord.getValue());
            }
            jsonObject.put("cids", (Object)cids);
            jsonObject.put("action_types", (Object)actionTypes);
            jsonObject.put("timestamps", (Object)timestamps);
            jsonObject.put("action_values", (Object)actionValues);
            return jsonObject;
        }
        catch (Throwable t) {
            return null;
        }
    }
}
