/*
 * Passes its stored code to an ErrorCodeListener argument and ignores anything else, null
 * included.
 */
package ads.core

class ErrorCodeInvoker(private val errorCode: Int): (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        if (listener is ErrorCodeListener){
            listener.onErrorCode(errorCode)
        }
    }
}
