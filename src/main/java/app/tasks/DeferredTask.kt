package app.tasks

import guru.core.analytics.impl.EventUploader
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

/** Mode 1: the uploader's next batch, built when the upload chain before it completes. */
class DeferredTask(private val target: Any, private val mode: Int) : Callable<Publisher<*>> {
    override fun call(): Publisher<*> = (target as EventUploader).uploadEvents2()
}
