package androidx.fragment.app

import guru.core.analytics.impl.EventUploader
import io.reactivex.functions.Function

/** R8 lambda of the analytics batch upload (mode 21): a failed upload of the batch [target] counts as not uploaded. */
class n_2(private val target: Any, private val mode: Int) : Function<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean {
        EventUploader.likeLogError("uploadEvents error: $error, ${(target as List<*>).size} events kept")
        return false
    }
}
