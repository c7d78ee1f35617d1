package guru.core.analytics.impl

/** R8 lambda holder of EventUploader: [e] is logSessionActive's success consumer, with nothing to do. */
class a_2 {
    object e : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
}
