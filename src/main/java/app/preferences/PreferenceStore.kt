package app.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

abstract class PreferenceStore(val context: Context) {

    val preferences: SharedPreferences? = context.getSharedPreferences("guru_analytics", Context.MODE_PRIVATE)

    companion object {
        // At most one thread runs, created on demand and dropped after 60 idle seconds, so queued
        // writes run one at a time, in order.
        val executor: ThreadPoolExecutor = ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        val scheduler: xj.d = xj.d(executor)
        val cache: PreferenceCache = PreferenceCache.shared

        fun <T> createDelegate(thisRef: EventPrefs, type: KClass<*>, key: String, defaultValue: () -> T): PreferenceDelegate<T> {
            return PreferenceDelegate(type, key, defaultValue)
        }
    }
}
