/*
 * LRU cache where every entry weighs one, so the shared instance keeps 32 values.
 */
package app.preferences

import android.util.LruCache

class PreferenceCache(maxSize: Int): LruCache<String, Any>(maxSize) {

    override fun sizeOf(key: String, value: Any): Int {
        return 1
    }

    companion object {
        val shared: PreferenceCache = PreferenceCache(32)
    }
}
