// Stand-in for Moloco's impression-revenue provider (R8 internals, not served): called members only.
package com.moloco.sdk.internal.ilrd.provider

import kotlinx.coroutines.flow.MutableStateFlow

class IlrdProvider {
    @JvmField val flow = MutableStateFlow<Any?>(null)
}
