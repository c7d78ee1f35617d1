/*
 * Shares one Gson instance, built lazily on the first getGson call.
 */
package app.alnolix

import com.google.gson.Gson

object GsonProvider {
    @JvmField
    val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    fun getGson(): Gson = gsonLazy.value
}
