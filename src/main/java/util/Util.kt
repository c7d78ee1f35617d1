package util

import android.os.SystemClock
import com.google.gson.Gson

/** Reads Android system properties; "" when missing or unreadable. */
object SystemProps {
    fun get(key: String): String = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    }.getOrNull().orEmpty()
}

object EventNameValidator {
    /** True if any character is outside [A-Za-z0-9_]. */
    fun invalidEventName(name: String): Boolean = name.any { !(it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '_') }
}

object GsonHolder {
    private val gson = Gson()
    fun gson(): Gson = gson
    fun get(): Gson = gson
}

/** The event clock: the server's time once a reply's Date header synced it, else the device's. */
object ServerClock {
    @Volatile var timeOffset: Long? = null
    @Volatile var latestServerTime = 0L
    val instance get() = this
    val shared get() = this

    fun now(): Long = timeOffset?.let { SystemClock.elapsedRealtime() + it } ?: System.currentTimeMillis()
}
