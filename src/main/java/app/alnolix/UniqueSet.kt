package app.alnolix

/**
 * Each item is held once, in the order it was first added.
 */
class UniqueSet<T> {
    @JvmField
    val items = LinkedHashSet<T>()
}
