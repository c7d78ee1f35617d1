package com.applovin.impl.sdk.ad

import io.reactivex.functions.Function

/** R8 lambda of the analytics batch upload (mode 21): maps the upload's Unit result through [target]. */
class e(private val target: Any, private val mode: Int) : Function<Unit, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Unit): Any? = (target as (Unit) -> Boolean).invoke(value)
}
