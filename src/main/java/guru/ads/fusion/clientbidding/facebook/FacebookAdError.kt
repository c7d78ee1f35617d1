package guru.ads.fusion.clientbidding.facebook

import lorveno.AdError2
import com.facebook.ads.AdError

/**
 * Copies the code and message when constructed. Domain, details and cause are always null.
 */
internal class FacebookAdError(error: AdError) : AdError2 {
    private val errorCode: Int = error.errorCode
    private val errorMessage: String = error.errorMessage

    override fun getDomain2(): String? {
        return null
    }

    override fun getDetails2(): String? {
        return null
    }

    override fun getCause(): Throwable? {
        return null
    }

    override fun getErrorCode(): Int {
        return this.errorCode
    }

    override fun getMessage(): String {
        return this.errorMessage
    }
}
