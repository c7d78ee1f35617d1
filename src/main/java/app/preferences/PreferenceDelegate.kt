/*
 * Backs a property with one shared-preferences key, reading the shared in-memory cache first, then
 * the store, and falling back to the default supplier when neither gives a usable value. Writes
 * update the cache at once, then hand the store update to the single-thread scheduler, so the
 * caller does not wait on storage. A null write drops the key from the cache and queues its
 * removal from the store. The stored type is picked by the simple name of the given class, so only
 * String, Int, Long, Float and Boolean can be written.
 */
package app.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import io.reactivex.Single

class PreferenceDelegate<T>(private val valueType: KClass<*>, private val key: String, private val defaultValue: () -> T): ReadWriteProperty<PreferenceStore, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): T {
        // First check cache for value
        val cachedObject = PreferenceStore.cache.get(key)
        // Any exception here, including a null preferences object or the unknown-type error from
        // read, yields the default instead of propagating.
        val value = try {
            // isInstance is false for null, so a key missing from the cache falls through to the
            // store; a cached value of another class, such as a Long for an Int property, also
            // does.
            if (valueType.isInstance(cachedObject)) {
                cachedObject as T
            } else {
                // Fall back to the value from the store
                read(thisRef.preferences!!).value as T
            }
        } catch (e: Throwable) {
            defaultValue.invoke()
        }
        // Remember the last value
        cachedValue = value
        return value
    }

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: T) {
        // Update value instance, cache and value store
        cachedValue = value
        // LruCache refuses null values, so a null write removes the entry instead of storing it.
        if (value != null) {
            PreferenceStore.cache.put(key, value)
        } else {
            PreferenceStore.cache.remove(key)
        }

        // The scheduler's executor has at most one thread, so writes for every key run one after
        // another in the order they were queued.
        Single.just(thisRef.preferences!!)
            .subscribeOn(PreferenceStore.scheduler)
            .subscribe({
                if (value != null) {
                    val edit = it.edit()
                    // Matching on the simple class name means any other type throws, and that
                    // error reaches the subscribe error handler.
                    when (valueType.simpleName) {
                        "String" -> edit.putString(key, value as String)
                        "Int" -> edit.putInt(key, value as Int)
                        "Long" -> edit.putLong(key, value as Long)
                        "Float" -> edit.putFloat(key, value as Float)
                        "Boolean" -> edit.putBoolean(key, value as Boolean)
                        else -> throw Error("Not found type!")
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply()
                } else {
                    // Clear cache value if value null
                    PreferenceStore.cache.remove(key)

                    // Removal is queued as its own task on the same scheduler and committed
                    // synchronously on that thread, with failures going to ErrorLogger.
                    Single.just(thisRef.preferences!!)
                        .subscribeOn(PreferenceStore.scheduler)
                        .subscribe({
                            it.edit().remove(key).commit()
                        }, { ErrorLogger.instance(it) })
                }
            }, { SaveErrorLogger.instance(it) })
    }

    /**
     * Returns the stored value in a Holder, or the default when the key is absent.
     */
    fun read(preferences: SharedPreferences): Holder {
        val value = if (preferences.contains(key)) {
            // A null default becomes a typed placeholder, for example -1 for Int or an empty
            // string, because these getters take a non-null fallback.
            val fallback = defaultValue.invoke()
            when (valueType.simpleName) {
                "String" -> preferences.getString(key, (fallback ?: "") as String)
                "Int" -> preferences.getInt(key, (fallback ?: -1) as Int)
                "Long" -> preferences.getLong(key, (fallback ?: -1L) as Long)
                "Float" -> preferences.getFloat(key, (fallback ?: -1F) as Float)
                "Boolean" -> preferences.getBoolean(key, (fallback ?: false) as Boolean)
                else -> throw Error("Not found type!")
            }
        } else {
            defaultValue.invoke()
        }

        // The unchecked cast lets a null default pass through as a null Holder value.
        return Holder(value as T?)
    }


    inner class Holder(val value: T?)
}
