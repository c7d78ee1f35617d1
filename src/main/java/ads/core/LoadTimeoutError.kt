/*
 * Fixed error for a load that timed out: code -100001, a constant message, and no cause, detail or
 * sub-detail.
 */
package ads.core

import lorveno.AdError2

class LoadTimeoutError : AdError2 {
    override val errorCode: Int
        get() = -100001
    override val message: String
        get() = "Load ad timeout"
    override val cause: Throwable?
        get() = null
    override val detail: String?
        get() = null
    override val subDetail: String?
        get() = null

}
