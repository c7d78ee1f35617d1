package com.ironsource

import guru.core.analytics.impl.UploadRequestStartHandler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** R8 lambda of the analytics serial upload (mode 20): the request-start consumer. */
class zh_2(private val target: Any, private val mode: Int) : Consumer<Disposable> {
    override fun accept(d: Disposable) = (target as UploadRequestStartHandler).invoke(d)
}
