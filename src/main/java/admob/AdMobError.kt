/*
 * Wraps a Google Mobile Ads AdError or LoadAdError in the shared AdError2 type by copying code and
 * message. errorCode returns that code, and cause, detail and subDetail stay null.
 */
package admob

import lorveno.AdError2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

public class AdMobError : `lorveno`.AdError2 {
    public val code: Int
    public override val message: String

    public constructor(error:AdError) {
        code = error.code
        message = error.message
    }
    public constructor(error:LoadAdError) {
        code = error.code
        message = error.message
    }

    override val errorCode: Int
        get() = code


    override val cause: Throwable? = null
    override val detail: String? = null
    override val subDetail: String? = null
}
