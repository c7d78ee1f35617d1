/*
 * Stores analytics events in the SQLite table events and moves them between state 0 and state 1
 * for upload. Rows go in through insert, come back only while in state 0 through the two queries,
 * are marked through updateState, and leave by id after upload, by age, or behind the serial
 * upload's cursor. Id lists are split into groups of 500 placeholders per statement.
 */
package analytics.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import entity.EventRecord
import guru.analytics.core.AnalyticsInfo

/** The events table. */
class EventDao(private val helper: SQLiteOpenHelper) {

    /**
     * Column names differ from the record's property names, and toRecord reads the same columns
     * back, so both must change together.
     */
    fun insert(record: EventRecord) {
        helper.writableDatabase.insert("events", null, ContentValues().apply {
            put("id", record.eventItem)
            put("session", record.sesstion)
            put("json", record.eventItemJson)
            put("ext", record.eventInfo)
            put("msg_type", record.actionClass)
            put("state", record.isUploaded)
            put("at", record.actionTs)
            put("event_name", record.eventName)
            put("priority", record.priority)
        })
    }

    /** Pending events, most urgent (lowest priority value) first, then oldest first. */
    fun loadLatest(limit: Int): List<EventRecord> =
        query("SELECT * FROM events WHERE state = 0 ORDER BY priority, at LIMIT ?", limit.toString())

    /** Pending events from [fromTs] on, oldest first (the serial upload's cursor). */
    fun loadBatch(limit: Int, fromTs: Long): List<EventRecord> =
        query("SELECT * FROM events WHERE state = 0 AND at >= ? ORDER BY at LIMIT ?", fromTs.toString(), limit.toString())

    /**
     * Sets state and session on every listed id and returns the total rows changed; an empty list
     * makes no chunks and returns 0.
     */
    fun updateState(session: String, ids: List<String>, state: Int) = inIds(ids) { where, args ->
        helper.writableDatabase.update("events", ContentValues().apply {
            put("state", state)
            put("session", session)
        }, where, args)
    }

    /** Deletes the events before [cutoff] and puts in-flight events of other sessions back to pending: (deleted, reset). */
    fun deleteEventsBefore(cutoff: Long, session: String = AnalyticsInfo.getSessionId()): Pair<Int, Int> {
        val db = helper.writableDatabase
        val deleted = db.delete("events", "at < ?", arrayOf(cutoff.toString()))
        // Rows in state 1 from any other session go back to state 0, so the pending queries pick
        // them up again.
        val reset = db.update("events", ContentValues().apply { put("state", 0) }, "state = 1 AND session != ?", arrayOf(session))
        return Pair(deleted, reset)
    }

    /**
     * Deletes the given events by id and returns how many rows were removed.
     */
    fun onEventsUploaded(events: List<EventRecord>) = inIds(toIds(events)) { where, args ->
        helper.writableDatabase.delete("events", where, args)
    }

    /** Deletes the uploaded events before the serial upload's cursor [ts]. */
    fun updateCursor(ts: Long) {
        helper.writableDatabase.delete("events", "at < ? AND state = 1", arrayOf(ts.toString()))
    }

    /**
     * Keeps each statement within SQLite's limit on bound parameters: for example, 1200 ids give
     * three statements of 500, 500 and 200 placeholders, and their counts are summed.
     */
    private fun inIds(ids: List<String>, action: (String, Array<String>) -> Int): Int =
        ids.chunked(500).sumOf { chunk -> action("id IN (${chunk.joinToString(",") { "?" }})", chunk.toTypedArray()) }

    /**
     * Reads the whole cursor into a list sized by its row count, and use closes the cursor;
     * numeric arguments are bound as strings.
     */
    private fun query(sql: String, vararg args: String): List<EventRecord> =
        helper.readableDatabase.rawQuery(sql, args).use { c -> List(c.count) { c.moveToPosition(it); c.toRecord() } }

    /**
     * Maps a row back by column name; getColumnIndexOrThrow throws if a column is missing.
     */
    private fun Cursor.toRecord() = EventRecord(
        eventItem = getString(getColumnIndexOrThrow("id")),
        sesstion = getString(getColumnIndexOrThrow("session")),
        eventItemJson = getString(getColumnIndexOrThrow("json")),
        eventInfo = getString(getColumnIndexOrThrow("ext")),
        actionClass = getInt(getColumnIndexOrThrow("msg_type")),
        isUploaded = getInt(getColumnIndexOrThrow("state")),
        actionTs = getLong(getColumnIndexOrThrow("at")),
        eventName = getString(getColumnIndexOrThrow("event_name")),
        priority = getInt(getColumnIndexOrThrow("priority")),
    )

    companion object {
        // Returns the ids in the same order as the records.
        fun toIds(events: List<EventRecord>): List<String> = events.map { it.eventItem }
    }
}
