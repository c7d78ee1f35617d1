/*
 * Fixed error for a show that timed out: code -100003, a constant message, and no cause, detail or
 * sub-detail.
 */
package ads.core

import lorveno.AdError2

class ShowTimeoutError : AdError2 {
    override val errorCode: Int
        get() = -100003
    override val message: String
        get() = "Show Ad Timeout Error"
    override val cause: Throwable?
        get() = null
    override val detail: String?
        get() = null
    override val subDetail: String?
        get() = null

}
