/*
 * Casts its single target to whichever type the called interface needs. a() stores the factory's
 * result in the target's b under a lock on the target and calls a() on it; accept and test forward
 * t.
 */
package analytics.sdk

import guru.core.analytics.impl.ConsumerAction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

internal class DelegatingCallback(
    private val target: Any
) : Predicate<Any>, Consumer<Any?>, ha.a_2.a_3<Any?> {
    override fun a(factory: ha.b_2<Any?>) {
        val baseline = target as v9.a_2
        synchronized(baseline) {
            val instance = factory.get() as r8.a_2?
            baseline.b = instance
            instance?.a()
        }
    }

    override fun accept(t: Any?) {
        val consumer = target as ConsumerAction
        consumer.invoke(t)
    }

    override fun test(t: Any): Boolean {
        return (target as BooleanIdentity).invoke(t)
    }
}
