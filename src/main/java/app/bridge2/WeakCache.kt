package app.bridge2

import java.util.concurrent.ConcurrentHashMap

/** Hands an ad from the code that starts an activity to the activity, by ad unit id. */
object WeakCache {
    val cache = ConcurrentHashMap<String, Any>()
}
