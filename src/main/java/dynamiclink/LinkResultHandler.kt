/*
 * Adapts a MethodChannel.Result into a one-argument callback: mode 0 casts the value to
 * DynamicLinkResult and replies with its short link as a string, and any other mode casts it to
 * Exception and replies with an error.
 */
package dynamiclink

import app.image.ErrorCode
import app.image.ErrorMessages
import app.link.DynamicLinkResult
import io.flutter.plugin.common.MethodChannel

// Callback shared by several results; mode picks the success or the failure path
class LinkResultHandler(
    @JvmField val result: MethodChannel.Result,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val link = value as DynamicLinkResult
                result.success(link.shortLink.toString())
            }

            else -> {
                val error = value as Exception
                result.error(ErrorMessages.codeOf(ErrorCode.LeaderboardNotFound), error.message, null)
            }
        }
    }
}
