// Stand-in for a Moloco impression-revenue internal (R8 name, not served): called members only.
package com.moloco.sdk.internal.ilrd.provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class b_2 {
    @JvmField val f = MutableStateFlow<Any?>(null)
    @JvmField val g = MutableSharedFlow<Any?>()
}
