package ads.levelplay

import com.unity3d.mediation.LevelPlayAdError
import lorveno.AdError2

/**
 * Copies only the code and message from the SDK error at construction. The two detail strings and cause
 * are always null.
 */
internal class LevelPlayError(error: LevelPlayAdError) : AdError2 {

    override val errorCode = error.errorCode
    override val message: String = error.errorMessage
    override val detail: String? = null
    override val subDetail: String? = null
    override val cause: Throwable? = null
}
