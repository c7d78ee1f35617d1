/*
 * Singleton Boolean callback whose invoke discards its argument and does nothing.
 */
package com.renlarix.videoplayer.endcard

internal object ShowNextEndCardCallback : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // no-op
    }
}
