/*
 * Reports a show request made while the activity is invalid, as a fixed error with code -100005
 * and no cause or details.
 */
package ads.core

import lorveno.AdError2

class ActivityInvalidError : AdError2 {
    override val errorCode: Int
        get() = -100005
    override val message: String
        get() = "Show Ad Request while activity invalid"
    override val cause: Throwable?
        get() = null
    override val detail: String?
        get() = null
    override val subDetail: String?
        get() = null

}
