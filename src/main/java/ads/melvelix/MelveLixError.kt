package ads.melvelix

import com.unity3d.mediation.LevelPlayAdError
import lorveno.AdError2

/**
 * Copies only the code and message from the SDK error at construction. Reason, details and cause
 * are always null.
 */
internal class MelveLixError(error: LevelPlayAdError) : AdError2 {

    private val errorCode = error.errorCode
    private val errorMessage = error.errorMessage

    override fun getReason(): String? {
        return null
    }
    override fun getDetails(): String? {
        return null
    }
    override fun getCause(): Throwable? {
        return null
    }
    override fun getErrorCode(): Int {
        return errorCode
    }
    override fun getMessage(): String {
        return errorMessage
    }

}
