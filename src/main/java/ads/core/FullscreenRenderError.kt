/*
 * Fixed error for a failed fullscreen native render, with code -100005 (shared with other errors
 * here) and no cause or details.
 */
package ads.core

import lorveno.AdError2

class FullscreenRenderError : AdError2{
    override val errorCode: Int
        get() = -100005
    override val message: String
        get() = "Fullscreen Native render Error"
    override val cause: Throwable?
        get() = null
    override val detail: String?
        get() = null
    override val subDetail: String?
        get() = null
}
