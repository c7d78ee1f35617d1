package extras

import android.os.Bundle

/** The launch intent's extras, read by the launch-arguments API; an absent key reads as null. */
class BundleHolder {
    @JvmField
    var bundle: Bundle? = null

    fun string(key: String): String? = bundle?.takeIf { it.containsKey(key) }?.getString(key)

    fun bool(key: String): Boolean? = bundle?.takeIf { it.containsKey(key) }?.getBoolean(key)

    fun int(key: String): Long? = (bundle?.get(key) as? Number)?.toLong()

    fun double(key: String): Double? = (bundle?.get(key) as? Number)?.toDouble()
}
