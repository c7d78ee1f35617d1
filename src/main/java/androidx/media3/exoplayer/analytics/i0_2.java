/*
 * Carries three captured objects and a kind tag. invoke reports a load event to the analytics
 * collector. In apply_2, kind 1 rebuilds stored events from a cursor, reading each payload either
 * inline or from chunk rows, and appends a record for each to the list in d. Any other kind runs a
 * Firestore transaction callable on the executor in d and returns that task.
 */
package androidx.media3.exoplayer.analytics;

import android.database.Cursor;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import ea.l;

import g4.m_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import u9.o_2;

public final class i0_2 implements ListenerSet.Event, n4.k.a_2, l {
    // Selects which of the merged callbacks this instance runs.
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The kind comes last here, while c, d and e hold the first, second and third objects in
     * order.
     */
    public i0_2(Object first, Object second, Object third, int kind) {
        b = kind;
        c = first;
        d = second;
        e = third;
    }

    @Override
    public Object apply_2(Object input) {
        switch (b) {
            case 1:
                {
                    Cursor cursor = (Cursor) input;
                    n4.k store = (n4.k) c;
                    // Each row yields one record, and an empty cursor returns null with the list
                    // unchanged. Columns are positional: 0 is the id, 1 the transport name, 2 and
                    // 3 are longs, 4 the encoding, 5 the inline bytes, 7 the inline flag, and 6
                    // and 8 to 11 are optional.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // A nonzero column 7 means the payload bytes sit in column 5 of this row.
                        // Zero means they are stored in event_payloads rows.
                        int payloadInline = cursor.getInt(7) != 0 ? 1 : 0;
                        g4.h.a_2 builder = new g4.h.a_2();
                        builder.f = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A null transport name aborts the whole read, and records appended for
                        // earlier rows stay in the list.
                        if (transportName == null) {
                            throw new NullPointerException("Null transportName");
                        }
                        builder.a = transportName;
                        builder.d = cursor.getLong(2);
                        builder.e = cursor.getLong(3);
                        if (payloadInline != 0) {
                            String encodingName = cursor.getString(4);
                            // A null encoding name falls back to the static n4.k.g.
                            d4.c encoding = encodingName == null ? n4.k.g : new d4.c(encodingName);
                            byte[] payload = cursor.getBlob(5);
                            builder.c = new m_2(encoding, payload);
                        } else {
                            String encodingName = cursor.getString(4);
                            d4.c encoding = encodingName == null ? n4.k.g : new d4.c(encodingName);
                            // Chunks are selected by event id and ordered by sequence_num, so
                            // appending them in cursor order restores the payload.
                            Cursor payloadCursor = store.k()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                            byte[] payload;
                            try {
                                // The payload is stored in chunks; join them in sequence order.
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                while (payloadCursor.moveToNext()) {
                                    byte[] chunk = payloadCursor.getBlob(0);
                                    chunks.add(chunk);
                                    totalLength += chunk.length;
                                }
                                // Example: chunks of 3, 5 and 2 bytes give totalLength 10 and are
                                // copied at offsets 0, 3 and 8.
                                payload = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                // The chunk cursor is closed even if reading a chunk throws.
                                payloadCursor.close();
                            }
                            builder.c = new m_2(encoding, payload);
                        }
                        // Each nullable column sets its builder field only when present; otherwise
                        // that field stays unassigned.
                        if (!cursor.isNull(6)) {
                            builder.b = cursor.getInt(6);
                        }
                        if (!cursor.isNull(8)) {
                            builder.g = cursor.getInt(8);
                        }
                        if (!cursor.isNull(9)) {
                            builder.h = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            builder.i_3 = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            builder.j = cursor.getBlob(11);
                        }
                        g4.h event = builder.b();
                        g4.j backend = (g4.j) this.e;
                        // Every record pairs the row id with the same backend from e and the event
                        // just built.
                        n4.b_2 record = new n4.b_2(eventId, backend, event);
                        ((ArrayList) d).add(record);
                    }
                    return null;
                }
            default:
                {
                    x9.h0_2 transaction = (x9.h0_2) input;
                    FirebaseFirestore firestore = (FirebaseFirestore) c;
                    androidx.media3.exoplayer.trackselection.h updateFunction = (androidx.media3.exoplayer.trackselection.h) this.e;
                    o_2 callable = new o_2(firestore, updateFunction, transaction);
                    // Tasks.call runs the o_2 callable, built from the Firestore instance, the
                    // update function and the transaction, on the executor in d and returns its
                    // Task.
                    return Tasks.call((ThreadPoolExecutor) d, callable);
                }
        }
    }

    @Override
    public void invoke(Object event) {
        AnalyticsListener listener = (AnalyticsListener) event;
        // Ignores the kind and always treats c, d and e as EventTime, LoadEventInfo and
        // MediaLoadData.
        DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) c, (LoadEventInfo) d, (MediaLoadData) e, listener);
    }
}
