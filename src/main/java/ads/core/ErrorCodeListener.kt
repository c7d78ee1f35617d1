/*
 * Single-method callback for an integer error code, writable as a lambda.
 */
package ads.core

fun interface ErrorCodeListener {
    fun onErrorCode(code: Int)
}
