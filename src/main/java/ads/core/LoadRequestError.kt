/*
 * Error for a failed load request with code -100002; message and cause default to a generic text
 * and null.
 */
package ads.core

import lorveno.AdError2

class LoadRequestError(override val message: String = "Load Ad Request Error",
                       override val cause: Throwable? = null): AdError2 {
    override val errorCode: Int
        get() = -100002
    override val detail: String?
        get() = null
    override val subDetail: String?
        get() = null

}
