package app.alnolix

import java.lang.ref.WeakReference

/**
 * Each item is held once, weakly, in the order it was first added.
 */
class UniqueSet<T> {
    @JvmField
    val references = LinkedHashSet<WeakReference<T>>()

    /** Drops cleared references, then runs action on every live item. */
    fun forEachAlive(action: (Any?) -> Unit) {
        references.removeAll { ListenerAdapter(0).invoke(it) as Boolean }
        references.toList().forEach { ref -> ref.get()?.let(action) }
    }
}
