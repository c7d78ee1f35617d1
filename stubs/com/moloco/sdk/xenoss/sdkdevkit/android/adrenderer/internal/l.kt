// Stand-in for a Moloco ad-renderer suspend lambda (R8 name, not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class l(arity: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = null
}
