// Stand-in for a Moloco publisher internal (R8 name, not served): called members only.
package com.moloco.sdk.internal.publisher

class p0_2 {
    @JvmField val r = Holder()

    class Holder {
        @JvmField var b: Any? = null
        @JvmField var c: Any? = null
    }
}
