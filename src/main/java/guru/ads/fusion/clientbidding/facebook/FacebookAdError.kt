/*
 * Adapts a Facebook AdError to AdError2 by copying its code and message once; detail, subDetail
 * and cause are always null.
 */
package guru.ads.fusion.clientbidding.facebook

import lorveno.AdError2
import com.facebook.ads.AdError

internal class FacebookAdError(error: AdError) : AdError2 {
    override val errorCode: Int = error.errorCode
    override val message: String = error.errorMessage

    override val detail: String?
        get() = null

    override val subDetail: String?
        get() = null

    override val cause: Throwable?
        get() = null
}
