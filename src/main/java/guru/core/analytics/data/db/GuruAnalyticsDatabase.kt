/*
 * Opens the SDK's SQLite event store at schema version 1 with one EventDao bound to it. initialize
 * must run before instance is read; it builds the helper once, on the application context.
 */
package guru.core.analytics.data.db

import analytics.db.EventDao
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The SDK's event database (SQLite through the platform). */
class GuruAnalyticsDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "guru_analytics.db", null, 1) {
    private val dao = EventDao(this)

    fun eventDao(): EventDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id TEXT PRIMARY KEY, session TEXT, json TEXT, ext TEXT, msg_type INTEGER, state INTEGER, at INTEGER, event_name TEXT, priority INTEGER)")
    }

    /**
     * SQLite calls this only when the stored version is below 1, a case onCreate covers, so there
     * is nothing to migrate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        @Volatile
        var instance: GuruAnalyticsDatabase? = null

        @Synchronized
        fun initialize(context: Context) {
            if (instance == null) instance = GuruAnalyticsDatabase(context.applicationContext)
        }
    }
}
