/*
 * Base for classes whose properties live in one private shared-preferences file opened from the
 * given context. Subclasses declare properties through property, which captures the reified type
 * for a PreferenceDelegate. Every delegate shares the companion's cache and its single-thread
 * scheduler for writes.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

abstract class PreferenceStore(val context: Context) {

    val preferences: SharedPreferences? = context.getSharedPreferences("guru_analytics", Context.MODE_PRIVATE)

    /** A property stored under [key]; [defaultValue] answers while nothing is stored. */
    inline fun <reified T> property(key: String, noinline defaultValue: () -> T): PreferenceDelegate<T> =
        PreferenceDelegate(typeOf<T>().classifier as KClass<*>, key, defaultValue)

    companion object {
        // Core size 0, maximum 1 and an unbounded queue: at most one worker, which ends after 60
        // idle seconds.
        val executor: ThreadPoolExecutor = ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        val scheduler: Scheduler = Schedulers.from(executor)
        val cache: PreferenceCache = PreferenceCache.shared

        fun <T> createDelegate(thisRef: EventPrefs, type: KClass<*>, key: String, defaultValue: () -> T): PreferenceDelegate<T> {
            return PreferenceDelegate(type, key, defaultValue)
        }
    }
}
