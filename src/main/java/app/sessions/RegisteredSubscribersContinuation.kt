/*
 * Holds the state of owner's b across suspension points. The fields carry its values between
 * resumptions, and invokeSuspend stores the result, flags labelBits and calls owner.b again with
 * this object.
 */
package app.sessions

import ok.c
import ok.e
import app.sessions.a_2

@e(
    c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies",
    f = "FirebaseSessionsDependencies.kt",
    l = [124],
    m = "getRegisteredSubscribers\$com_google_firebase_firebase_sessions"
)
class RegisteredSubscribersContinuation(
    private val owner: a_2,
    completion: c?
) : c(completion) {
    var registeredSubscribers: Map<*, *>? = null
    var subscriberIterator: Iterator<*>? = null
    var subscriber: wa.c.a_2? = null
    var dependency: pl.a_2? = null
    var subscribersByType: Map<*, *>? = null
    var savedState: Any? = null
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the highest bit marks the state that owner.b receives on re-entry.
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.b(this)
    }
}
