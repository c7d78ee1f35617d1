/*
 * Error for a failed show request with code -100004; message and cause default to a generic text
 * and null.
 */
package ads.core

import lorveno.AdError2

class ShowRequestError(override val message: String = "Show Ad Request Error",
                       override val cause: Throwable? = null) : AdError2{
    override val errorCode: Int
        get() = -100004
    override val detail: String?
        get() = null
    override val subDetail: String?
        get() = null

}
