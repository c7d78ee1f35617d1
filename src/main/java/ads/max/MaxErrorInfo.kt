/*
 * Carries a MAX error's code and message as an AdError2. Detail, sub-detail and cause are always
 * null.
 */
package ads.max

import com.applovin.mediation.MaxError
import lorveno.AdError2

/** A MAX load or display error. */
class MaxErrorInfo(error: MaxError) : AdError2 {
    override val errorCode: Int = error.code
    override val message: String? = error.message
    override val cause: Throwable? get() = null
    override val detail: String? get() = null
    override val subDetail: String? get() = null
}
