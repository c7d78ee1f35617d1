package app.alnolix

import builder.Builder
import java.lang.ref.WeakReference

// Kind 0 tells whether a weak reference has been cleared; any other kind is an empty block on a Builder.
class ListenerAdapter(@JvmField val kind: Int) : Function1<Any?, Any> {

    /**
     * Both branches cast p1 unchecked, so a value of the wrong type throws ClassCastException.
     * Kind 0 returns a Boolean.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> (p1 as WeakReference<*>).get() == null
            else -> {
                p1 as Builder
                Unit
            }
        }
    }
}
